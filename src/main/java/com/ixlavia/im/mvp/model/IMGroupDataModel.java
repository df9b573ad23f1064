/*
 * Handles group-level mute control, mute status reads and member paging by forwarding to
 * IMApiService and returning each Observable unchanged. Mute and unmute wrap the group id in a
 * MuteBody built with the one-argument constructor. The personal info model builds the body with
 * two arguments instead, and both models send it to the same addMute and delMute calls.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.GroupDataContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMGroupMembeAllBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.body.MuteBody;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class IMGroupDataModel extends BaseModel implements GroupDataContract.Model {
    Gson gson;
    Application application;

    public IMGroupDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean> muteGroup(String groupId) {
        // A new body is built per call, so no request state carries over between mute calls.
        MuteBody body=new MuteBody(groupId);
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .addMute(body);
    }

    @Override
    public Observable<IMHostBaseBean<IMGroupMembeAllBean>> loadAllMembers(String In, int page, int pageSize) {
        // page and pageSize pass through without checks; the contract names the second value size.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .getHeadPortraitList( In,  page,  pageSize);
    }

    @Override
    public Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String In, String Content, String TeacherId){
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
            .selectMute(In, Content, TeacherId);
    }

    @Override
    public Observable<IMHostBaseBean> unmuteGroup(String groupId) {
        // Unmute builds the same one-argument body as mute, so both calls identify the group the
        // same way.
        MuteBody body=new MuteBody(groupId);
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .delMute(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

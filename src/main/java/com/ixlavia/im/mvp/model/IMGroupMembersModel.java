/*
 * Loads a page of group members filtered by keyword through the service's nickname portrait query,
 * returning its Observable unchanged; onDestroy clears the two held references.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.GroupMembersContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class IMGroupMembersModel extends BaseModel implements GroupMembersContract.Model {
    Gson gson;
    Application application;

    public IMGroupMembersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<ImGroupMembersBean>> loadGroupMembers(String In, int page, int pageSize, String keyword) {
        // The keyword goes through as received; unlike the file model, null is not replaced with
        // an empty string here.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).getHeadPortraitListByNickname(In, page,pageSize,keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

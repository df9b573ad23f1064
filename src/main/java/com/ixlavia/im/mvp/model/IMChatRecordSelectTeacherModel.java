/*
 * Loads a page of group teachers filtered by keyword through the service's nickname portrait
 * query, returning its Observable unchanged; onDestroy clears the two held references.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class IMChatRecordSelectTeacherModel extends BaseModel implements ChatRecordTeacherContract.Model {
    Gson gson;

    Application application;

    public IMChatRecordSelectTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<ImGroupMembersBean>> loadGroupTeachers(String In, int page, int pageSize, String keyword) {
        // Makes the same service call, with the same argument order, as the group members model,
        // so for equal arguments both models issue an identical request.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).getHeadPortraitListByNickname(In, page, pageSize,keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

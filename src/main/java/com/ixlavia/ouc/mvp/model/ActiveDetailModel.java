/*
 * Serves activity detail, finish, leave and join requests by obtaining ActiveService from the
 * repository manager on each call. Each method returns that service's Observable unchanged, so
 * subscription and threading stay with the caller. The Gson and Application references are dropped
 * when the model is destroyed.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.api.ActiveService;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public class ActiveDetailModel extends BaseModel implements ActiveDetailContract.Model {
    Gson gson;
    Application application;


    public ActiveDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears both held references so the destroyed model keeps
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ActiveDetailBean> loadActiveDetail(String studentUuid, String activityId, int page) {
        // Sends page as an int alongside the student and activity ids to request one page of
        // detail.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).getActiveDetail(studentUuid, activityId, page);
    }

    @Override
    public Observable<ActiveFinishBean> finishActive(ActiveDetailBody activeDetailBody) {
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).finishActive(activeDetailBody);
    }

    @Override
    public Observable<ActiveJoinGroupBean> leaveGroup(ActiveDetailBody activeDetailBody) {
        // Leaving is routed to ActiveService.joinLiveGroup with an ActiveDetailBody, a different
        // body type from the one joinGroup uses.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).joinLiveGroup(activeDetailBody);
    }

    @Override
    public Observable<ActiveJoinGroupBean> joinGroup(ActiveJoinGroupBody activeJoinGroupBody) {
        // Joining uses its own body type, ActiveJoinGroupBody, and sends it through
        // joinGroupOrNot.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).joinGroupOrNot(activeJoinGroupBody);
    }
}

/*
 * Fetches course detail data and sends a viewing record through the Retrofit LiveService from the
 * repository manager. Each Observable is returned as is for the caller to subscribe. Gson and
 * Application are injected after construction by LiveDetailModel_MembersInjector and dropped in
 * onDestroy.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.ixlavia.live.mvp.model.api.LiveService;
import com.ixlavia.live.mvp.model.bean.LiveDetailBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * LiveHost模块：课程详情
 */

public class LiveDetailModel extends BaseModel implements LiveDetailContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<LiveHostBaseBean<LiveDetailBean>> fetchLiveDetail(String scId, String ucId) {
        // scId and ucId go to getLiveVideoInfo in that order; the contract calls them id and
        // userId.
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getLiveVideoInfo(scId, ucId);
    }


    @Override
    public Observable<LiveHostBaseBean> fetchLiveInfo(String lClsId, String lId, String schoolChannelId, String userId) {
        // The four strings reach saveLiveVideoRecord in the order received, and the result keeps
        // the raw LiveHostBaseBean type.
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .saveLiveVideoRecord(lClsId, lId, schoolChannelId, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Fetches one page of live action data for a class through the Retrofit LiveService that the
 * repository manager supplies. It returns the Observable without subscribing to it or transforming
 * it. mGson and mApplication are filled in after construction by LiveActionModel_MembersInjector
 * and cleared again in onDestroy.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.api.LiveService;
import com.ixlavia.live.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * LiveHost模块：直播动态
 */

public class LiveActionModel extends BaseModel implements LiveActionContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveActionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<LiveHostBaseBean<LiveActionDataBean>> fetchLiveAction(String clsId, int page) {
        // Only clsId and page vary between calls; the page size always comes from
        // AppConfig.PAGE_SIZE.
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getLiveVideoList(clsId, page, AppConfig.PAGE_SIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

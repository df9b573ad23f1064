/*
 * Feeds the live-activity contract by passing the caller's token straight to
 * LiveListApi.getLiveList and returning that Observable as is, with no local filtering or caching.
 * The injected Gson and Application are not read by loadLiveActive and are cleared in onDestroy
 * after the base class cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.ixlavia.ouc.mvp.model.api.LiveListApi;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LiveActiveModel extends BaseModel implements LiveActiveContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LiveActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveActiveBean> loadLiveActive(String token) {
        return mRepositoryManager.obtainRetrofitService(LiveListApi.class).getLiveList(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

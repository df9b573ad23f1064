/*
 * Defines no requests. The model holds the BaseModel repository manager and two injected
 * references, Gson and Application. onDestroy calls BaseModel's teardown before nulling them.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 线上学习模块：线上学习-首页
 */

public class LiveStudyMainModel extends BaseModel implements LiveStudyMainContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveStudyMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

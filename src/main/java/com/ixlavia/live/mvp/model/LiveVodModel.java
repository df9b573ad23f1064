/*
 * Provides no requests of its own. It keeps the BaseModel repository manager and the injected Gson
 * and Application. onDestroy runs the BaseModel teardown first and then sets both fields to null.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveVodContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * LiveHost模块：点播
 */

public class LiveVodModel extends BaseModel implements LiveVodContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveVodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Carries no request methods. It keeps the repository manager through BaseModel and holds injected
 * Gson and Application references. onDestroy hands off to BaseModel first and then clears both
 * references.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveTutoringContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * LiveHost模块：直播详情-同步辅导
 */

public class LiveTutoringModel extends BaseModel implements LiveTutoringContract.Model {

    Gson mGson;
    Application mApplication;

    public LiveTutoringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

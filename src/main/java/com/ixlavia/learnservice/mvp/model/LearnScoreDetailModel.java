package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.BaseContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Sends no requests of its own. It only satisfies BaseContract.BaseModel and drops its injected references on
 * destroy.
 */
public class LearnScoreDetailModel extends BaseModel implements BaseContract.BaseModel {
    Gson gson;
    Application application;

    public LearnScoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

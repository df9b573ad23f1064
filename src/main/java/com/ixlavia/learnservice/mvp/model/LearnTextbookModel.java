/*
 * Makes no requests and only fulfils SimpleContract.SimpleModel, nulling its injected Gson and
 * Application after the base onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SimpleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LearnTextbookModel extends BaseModel implements SimpleContract.SimpleModel {
    Gson gson;
    Application application;

    public LearnTextbookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

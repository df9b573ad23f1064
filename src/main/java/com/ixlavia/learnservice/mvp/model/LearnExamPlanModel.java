/*
 * Model for EmptyContract that makes no data calls and only clears its two reference fields on
 * destroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LearnExamPlanModel extends BaseModel implements EmptyContract.EmptyModel {
    Gson gson;
    Application application;

    public LearnExamPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        // Calls the base teardown, then sets both fields to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

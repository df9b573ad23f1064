/*
 * Provides the base model plumbing for UnusedContract with no data methods of its own. onDestroy
 * clears gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.UnusedContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class StateApplyInfoModel extends BaseModel implements UnusedContract.Model {
    Gson gson;
    Application application;

    public StateApplyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Implements the assign-name model with no calls of its own. It only holds the repository manager
 * through BaseModel. On destroy, the base cleanup runs first and then its Gson and Application
 * references are cleared.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.AssignNameContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ActivityAssignNameModel extends BaseModel implements AssignNameContract.Model {
    Gson gson;
    Application application;

    public ActivityAssignNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

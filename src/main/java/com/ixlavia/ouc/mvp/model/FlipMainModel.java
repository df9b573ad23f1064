/*
 * Implements the about-screen model contract with no data methods of its own. It only receives
 * injected Gson and Application references, and onDestroy runs the base cleanup and then nulls
 * both.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class FlipMainModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FlipMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

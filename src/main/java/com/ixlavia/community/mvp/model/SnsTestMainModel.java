/*
 * Provides an empty model for ExtraContract with no request methods, holding only injected Gson
 * and Application, which onDestroy releases.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.community.mvp.contract.ExtraContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class SnsTestMainModel extends BaseModel implements ExtraContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsTestMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after BaseModel cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

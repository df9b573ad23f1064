/*
 * Provides the empty community model: it holds an injected Gson and Application and issues no
 * requests. onDestroy runs the base cleanup and then drops both references, so the model must not
 * be reused afterwards.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.community.mvp.contract.CommunityContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class SnsCommunityModel extends BaseModel implements CommunityContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public SnsCommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}

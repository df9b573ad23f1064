/*
 * Serves the new-activity contract with a single call that hands atid to
 * NewActivityApi.getNewActivities and returns that Observable directly, leaving threading and
 * error handling to the subscriber. The injected Gson and Application are not read by
 * loadNewActive and are set to null in onDestroy once the base cleanup has run.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.api.NewActivityApi;
import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class NewActiveModel extends BaseModel implements NewActiveContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewActiveBean> loadNewActive(String atid) {
        return mRepositoryManager.obtainRetrofitService(NewActivityApi.class).getNewActivities(atid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Supplies the check-state contract with a single status lookup: loadCheckState hands atid to
 * StatusApi.getStatus and returns that Observable as is, so parsing and error handling fall to
 * whoever subscribes. The injected Gson and Application are not used by loadCheckState and are set
 * to null in onDestroy after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.ixlavia.ouc.mvp.model.api.StatusApi;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CustomWebModel extends BaseModel implements CheckStateContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CustomWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckStateGsonBean> loadCheckState(String atid) {
        return mRepositoryManager.obtainRetrofitService(StatusApi.class).getStatus(atid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

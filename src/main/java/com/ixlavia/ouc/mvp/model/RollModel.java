/*
 * Retrieves roll information for the roll-info contract by handing atid to
 * RollInfoApi.getRollBaseInfo and returning that Observable, typed as a BaseDataBean around
 * StateInfoDataBean, with no local processing. The injected Gson and Application are not read by
 * loadRollInfo and are set to null in onDestroy after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.ixlavia.ouc.mvp.model.api.RollInfoApi;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class RollModel extends BaseModel implements RollInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RollModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseDataBean<StateInfoDataBean>> loadRollInfo(String atid) {
        return mRepositoryManager.obtainRetrofitService(RollInfoApi.class).getRollBaseInfo(atid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Loads a student's state information. loadStateInfo obtains BaseInfoService from the repository
 * manager and returns the getBaseInfo Observable, which runs when subscribed. onDestroy releases
 * gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import com.ixlavia.ouc.mvp.model.api.BaseInfoService;
import com.ixlavia.ouc.mvp.model.bean.StateInfoGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StateInfoModel extends BaseModel implements StateInfoContract.Model {
    Gson gson;
    Application application;

    public StateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded unchanged, so a null or empty id reaches the service as is.
     */
    @Override
    public Observable<StateInfoGsonBean> loadStateInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(BaseInfoService.class).getBaseInfo(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Checks for a newer app version. loadVersion obtains VersionService from the repository manager
 * and returns its getNewVersion call, which runs when subscribed. onDestroy releases gson and
 * application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.model.api.VersionService;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel implements VersionContract.Model {
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * curVersion comes before appName, matching the order getNewVersion is called with.
     */
    @Override
    public Observable<VersionBean> loadVersion(String curVersion, String appName) {
        return mRepositoryManager.obtainRetrofitService(VersionService.class).getNewVersion(curVersion, appName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Backs the account contract with two PasswordApi calls, each returning the service Observable
 * unchanged so the subscriber sees every HostBaseBean or error as the server sends it.
 * updateAccount forwards atid, name, gender and edu in that order to resetPassword, and
 * fetchAccountInfo forwards atid alone to sendSms. The injected Gson and Application are not read
 * by either method and are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.model.api.PasswordApi;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ForgetPasswordModel extends BaseModel implements AccountContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean> updateAccount(String atid, String name, String gender, String edu) {
        return mRepositoryManager.obtainRetrofitService(PasswordApi.class).resetPassword(atid, name, gender, edu);
    }

    @Override
    public Observable<HostBaseBean> fetchAccountInfo(String atid) {
        return mRepositoryManager.obtainRetrofitService(PasswordApi.class).sendSms(atid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

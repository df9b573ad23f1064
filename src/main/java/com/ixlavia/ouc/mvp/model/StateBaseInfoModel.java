/*
 * Submits a student's basic-information form. submitForm obtains BaseInfoUpdateService from the
 * repository manager and returns its updateBaseInfo Observable, whose String result is handed to
 * the caller as is. onDestroy releases gson and application after the base cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
import com.ixlavia.ouc.mvp.model.api.BaseInfoUpdateService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StateBaseInfoModel extends BaseModel implements FormSubmitContract.Model {
    Gson gson;
    Application application;

    public StateBaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The nine strings are forwarded in declared order: id, phone number, five address parts, the
     * member flag, then the contract address. Swapping any two of them sends the wrong field.
     */
    @Override
    public Observable<String> submitForm(String id, String phoneNumber, String addr1, String addr2, String addr3, String addr4, String addr5, String isMember, String contractAddress) {
        return mRepositoryManager.obtainRetrofitService(BaseInfoUpdateService.class).updateBaseInfo(id, phoneNumber, addr1, addr2, addr3, addr4, addr5, isMember, contractAddress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

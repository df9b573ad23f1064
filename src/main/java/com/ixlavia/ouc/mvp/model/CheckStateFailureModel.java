package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.model.api.RollAgainApi;
import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Model behind the resubmit-info screen. It forwards the student UUID to RollAgainApi without
 * signing.
 */
public class CheckStateFailureModel extends BaseModel implements InfoSubmitAgainContract.Model {
    com.google.gson.e gson;
    Application application;


    public CheckStateFailureModel(com.jess.arms.b.i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<InfoSubmitAgainBean> loadInfoSubmitAgain(String stuNumUuid) {
        return mRepositoryManager.a(RollAgainApi.class).getRollAgain(stuNumUuid);
    }
}

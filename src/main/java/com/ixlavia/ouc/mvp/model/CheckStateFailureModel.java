/*
 * Fetches a student's resubmission info by passing stuNumUuid to RollAgainApi.getRollAgain through
 * the repository manager. It returns the InfoSubmitAgainBean Observable as is, and references are
 * cleared on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.model.api.RollAgainApi;
import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public class CheckStateFailureModel extends BaseModel implements InfoSubmitAgainContract.Model {
    Gson gson;
    Application application;


    public CheckStateFailureModel(IRepositoryManager repositoryManager) {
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
        // No device signature is attached; only the student UUID goes out.
        return mRepositoryManager.obtainRetrofitService(RollAgainApi.class).getRollAgain(stuNumUuid);
    }
}

/*
 * Fetches a student's confirmation data by passing stuNumUuid to RollConfirmApi.getRollConfirm
 * through the repository manager. It returns the CheckConfirmBean Observable unchanged and clears
 * its references on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.ixlavia.ouc.mvp.model.api.RollConfirmApi;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public class CheckStateSuccessModel extends BaseModel implements CheckConfirmContract.Model {
    Gson gson;
    Application application;



    public CheckStateSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CheckConfirmBean> loadCheckConfirm(String stuNumUuid) {
        // Only the student UUID is sent, with no timestamp or signature.
        return mRepositoryManager.obtainRetrofitService(RollConfirmApi.class).getRollConfirm(stuNumUuid);
    }
}

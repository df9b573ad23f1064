/*
 * Submits a student's contact details by forwarding eight strings to
 * RollBaseInfoUpdateApi.updateBaseInfo through the repository manager. It hands back the
 * StateSbmitInfoBean Observable, and the held references are dropped on destroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.ixlavia.ouc.mvp.model.api.RollBaseInfoUpdateApi;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public class CommunicationInfoModel extends BaseModel implements CommunicationInfoContract.Model {
    Gson gson;
    Application application;


    public CommunicationInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<StateSbmitInfoBean> submitCommunicationInfo(String stuNumUuid, String mobile, String email, String address, String qq, String wx, String hcountryId, String remarks) {
        // Arguments travel by position only. The contract's telephone, wx, qq, workAddress and
        // hcountryId slots arrive here as address, qq, wx, hcountryId and remarks, and are passed
        // on in that order unchanged.
        return mRepositoryManager.obtainRetrofitService(RollBaseInfoUpdateApi.class).updateBaseInfo(stuNumUuid,mobile,email,address,qq,wx,hcountryId,remarks);
    }
}

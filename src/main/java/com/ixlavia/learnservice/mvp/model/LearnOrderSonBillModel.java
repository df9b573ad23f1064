/*
 * Loads the payment detail rows of an order from getOrderPayList, with the caller's map as the
 * only input. The result is a LearnBaseBean holding a list of LearnOrderPaymentDetailBean. Gson
 * and Application are kept only so onDestroy can null them.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PaymentDetailContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class LearnOrderSonBillModel extends BaseModel implements PaymentDetailContract.PaymentDetailModel {
    Gson gson;
    Application application;

    public LearnOrderSonBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnBaseBean<List<LearnOrderPaymentDetailBean>>> loadPaymentDetails(Map<String, Object> map) {
        // No parameters are added or validated here, so the presenter's map fully decides the
        // request.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getOrderPayList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Requests order payment information by passing a parameter map to the Retrofit service's
 * getOrderList call. The result is a LearnBaseBean holding a LearnOrderPaymentGsonBean. The two
 * injected fields are only released in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PaymentContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class LearnOrderPaymentModel extends BaseModel implements PaymentContract.PaymentModel {
    Gson gson;
    Application application;

    public LearnOrderPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnBaseBean<LearnOrderPaymentGsonBean>> loadPaymentInfo(Map<String, Object> map) {
        // loadPaymentInfo is backed by getOrderList; the caller's map is the only input and is
        // forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getOrderList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

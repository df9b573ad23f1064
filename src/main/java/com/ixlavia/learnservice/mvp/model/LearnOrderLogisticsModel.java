/*
 * Fetches logistics details for an order by forwarding the unique code and order number to
 * getOrderLogistics. The typed LearnOrderLogisticsDataBean result comes back inside a
 * LearnHostBaseBean. The injected Gson and Application references are only dropped on destroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.LogisticsContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnOrderLogisticsModel extends BaseModel implements LogisticsContract.LogisticsModel {
    Gson gson;
    Application application;

    public LearnOrderLogisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnOrderLogisticsDataBean>> loadLogistics(String uniqueCode, String orderNum) {
        // Both strings are forwarded in the same order without checks, so null or empty values
        // reach the service call unchanged.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getOrderLogistics(uniqueCode, orderNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

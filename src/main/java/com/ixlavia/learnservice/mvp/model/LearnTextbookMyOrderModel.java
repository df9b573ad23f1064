/*
 * Lists a user's textbook orders and sends an order action, both through LearnApiService. No state
 * is kept besides the injected Gson and Application, which are dropped in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.TextbookOrderContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookMyOrderBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnTextbookMyOrderModel extends BaseModel implements TextbookOrderContract.TextbookOrderModel {
    Gson gson;
    Application application;

    public LearnTextbookMyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnTextbookMyOrderBean>> loadMyOrders(String uniqueCode) {
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getTextbookOrderList(uniqueCode);
    }

    @Override
    public Observable<LearnHostBaseBean<Object>> cancelOrder(String tp_order_id, String uniqueCode) {
        // cancelOrder calls confirmOrder, passing tp_order_id then uniqueCode; the response body
        // is typed as Object, so callers get no structured data.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).confirmOrder(tp_order_id,uniqueCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

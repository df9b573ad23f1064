/*
 * Drives the textbook order steps through LearnApiService. It can load delivery addresses, query
 * the freight for chosen textbooks, create the order, and confirm it with the returned
 * tp_order_id. Each method forwards its arguments in the same order with no state kept between
 * calls, so the presenter must carry ids from one step to the next.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PostageContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPostageBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnTextBookFirmOrderModel extends BaseModel implements PostageContract.PostageModel {
    Gson gson;
    Application application;

    public LearnTextBookFirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnAddressGsonBean>> loadAddressForPostage(String uniqueCode) {
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getDeliveryAddressList(uniqueCode);
    }

    @Override
    public Observable<LearnHostBaseBean<String>> submitPostageOrder(String key, String uniqueCode, String addressid, String[] textbookid) {
        // The textbook ids travel as a String array; an empty array is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).createTextbookOrder(key,uniqueCode,addressid,textbookid);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnPostageBean>> loadPostage(String key, String uniqueCode, String[] textbookid) {
        // Freight is looked up from key, uniqueCode and the same textbook id array used when the
        // order is created.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getFreight(key,uniqueCode,textbookid);
    }

    @Override
    public Observable<LearnHostBaseBean> payPostage(String key, String uniqueCode, String tp_order_id, String[] textbookid) {
        // confirmTextbookOrder needs the tp_order_id produced earlier plus the textbook ids, and
        // returns an untyped LearnHostBaseBean.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).confirmTextbookOrder(key,uniqueCode,tp_order_id,textbookid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

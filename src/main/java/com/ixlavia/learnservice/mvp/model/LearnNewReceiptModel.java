/*
 * Loads the receipt list by handing the caller's parameter map to getInvoiceList on the Retrofit
 * service. The response is a LearnBaseBean wrapping a list of LearnNewReceiptBean. The injected
 * Gson and Application are not used here beyond being cleared in onDestroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ReceiptContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class LearnNewReceiptModel extends BaseModel implements ReceiptContract.ReceiptModel {
    Gson gson;
    Application application;

    public LearnNewReceiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnBaseBean<List<LearnNewReceiptBean>>> loadReceipts(Map<String, Object> params) {
        // The map is passed straight through with no checks here, so its keys and values reach the
        // service call exactly as the presenter built them.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getInvoiceList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

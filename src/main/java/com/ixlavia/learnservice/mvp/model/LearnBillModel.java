/*
 * Bill model with a single query: loadBills passes a map built by the caller to applyReceipt and
 * returns the bills as a list of LearnBillBean.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.BillContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Bill model. The query map reaches applyReceipt as-is, so its keys must be the names the service
 * reads.
 */
public class LearnBillModel extends BaseModel implements BillContract.BillModel {
    Gson gson;
    Application application;

    public LearnBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnBaseBean<List<LearnBillBean>>> loadBills(Map<String,Object> data) {
        // The response is wrapped in LearnBaseBean, not in the LearnHostBaseBean used by most
        // other models in this package, so callers unwrap it differently.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).applyReceipt(data);
    }
    @Override
    public void onDestroy() {
        // Base teardown runs before both reference fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

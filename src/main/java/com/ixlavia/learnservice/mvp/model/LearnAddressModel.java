/*
 * Address model that turns each AddressContract call into one LearnApiService request and returns
 * the Retrofit Observable as it is, with no caching, mapping or threading. Every method gets the
 * service from the repository manager handed to the constructor, so that manager must be set
 * before any call.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.AddressContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnAddressModel extends BaseModel implements AddressContract.AddressModel {
    Gson gson;
    Application application;

    public LearnAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnAddressGsonBean>> loadAddress(String pkValue) {
        // pkValue is passed through unchanged, and the address list arrives inside the
        // LearnHostBaseBean wrapper as a LearnAddressGsonBean.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getDeliveryAddressList(pkValue);
    }

    @Override
    public Observable<LearnHostBaseBean> loadAddressByParent(String parentPK, String pkValue) {
        // Sends parentPK and then pkValue to deleteDeliveryAddress; the untyped wrapper carries
        // only the outcome.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).deleteDeliveryAddress(parentPK, pkValue);
    }

    @Override
    public Observable<LearnHostBaseBean> saveAddress(String parentPK, String pkValue) {
        // Sends the same two keys, in the same order, to setDefaultAddress.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).setDefaultAddress(parentPK, pkValue);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the gson and application references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

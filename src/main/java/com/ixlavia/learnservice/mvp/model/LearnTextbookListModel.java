/*
 * Loads the textbook list for a unique code from getTextbookList, wrapped as LearnHostBaseBean of
 * LearnTextbookAllBean. The injected Gson and Application are only cleared on destroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.TextbookContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookAllBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnTextbookListModel extends BaseModel implements TextbookContract.TextbookModel {
    Gson gson;
    Application application;

    public LearnTextbookListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnTextbookAllBean>> loadTextbooks(String uniqueCode) {
        // uniqueCode is the only argument and is forwarded unchanged, including when it is null or
        // empty.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getTextbookList(uniqueCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

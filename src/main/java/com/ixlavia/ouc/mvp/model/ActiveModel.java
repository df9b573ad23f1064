/*
 * Fetches a list of activities by forwarding key, index, no and num to
 * ActiveService.getActiveList, obtained through the repository manager. The held references are
 * cleared when the model is destroyed.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.api.ActiveService;
import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public class ActiveModel extends BaseModel implements ActiveContract.Model {
    Gson gson;
    Application application;

    public ActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ActiveBean> loadActives(String key, String index, int no, int num) {
        // The two ints no and num go through as given; this model adds no paging logic of its own.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).getActiveList(key, index, no, num);
    }
}

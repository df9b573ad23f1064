/*
 * Holds only the injected gson and application for EmptyContract and exposes no data methods;
 * onDestroy runs the base cleanup and then sets both fields to null.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * @desc 测试
 */
public class IMTestModel extends BaseModel implements EmptyContract.Model {
    Gson gson;
    Application application;

    public IMTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Model whose repository manager arrives through the constructor, while Gson and the Application
 * are set on its fields after construction.
 */
package com.ixlavia.commonsdk.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CommonTestModel extends BaseModel implements CommonTestContract.Model {
    Gson mGson;
    Application mApplication;

    public CommonTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references lets them be released; later use of either field sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Model for the case essence detail screen. It implements StudyEmptyContract.Model, so it adds no
 * requests, and its only work is clearing its Gson and Application references in onDestroy after
 * BaseModel's teardown.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyEmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class StudyCaseEssenceDetailModel extends BaseModel implements StudyEmptyContract.Model {
    Gson gson;
    Application application;

    public StudyCaseEssenceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

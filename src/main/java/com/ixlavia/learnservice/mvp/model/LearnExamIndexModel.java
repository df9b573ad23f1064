/*
 * Exam index model whose single call fetches the batch data for the current user and returns it as
 * LearnExamGsonBean inside the host wrapper.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.ExamContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamIndexModel extends BaseModel implements ExamContract.ExamModel {
    Gson gson;
    Application application;

    public LearnExamIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The static user ID is read when the method runs, so it has to be filled in before the first
     * call, and a later change only affects new calls.
     */
    @Override
    public Observable<LearnHostBaseBean<LearnExamGsonBean>> loadExamGson() {
        // Only AppConstants.userId is sent, so the result depends on no caller argument.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getExamBatchData(AppConstants.userId);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the two reference fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Sends a feedback id and unique code to the affirmFeedbackSolved service call and returns its
 * untyped LearnHostBaseBean. The injected fields are cleared on destroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SessionContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnQuestionDetailModel extends BaseModel implements SessionContract.SessionModel {
    Gson gson;
    Application application;

    public LearnQuestionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean> loadSession(String feedback_id, String uniqueCode) {
        // Although the method is named loadSession, it calls affirmFeedbackSolved, passing
        // feedback_id first and uniqueCode second.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).affirmFeedbackSolved(feedback_id,uniqueCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Pages through the feedback list by forwarding six string arguments to getFeedbackList. The
 * result is a LearnHostBaseBean of LearnQuestionDataBean. The injected Gson and Application are
 * only nulled on destroy.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.QuestionContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnQuestionModel extends BaseModel implements QuestionContract.QuestionModel {
    Gson gson;
    Application application;

    public LearnQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnQuestionDataBean>> loadQuestion(String key, String appid, String type, String sid, String pagesize, String page) {
        // All six values keep the caller's order, and paging values arrive as strings, for example
        // pagesize "10" with page "1"; no conversion or bounds check happens here.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getFeedbackList(key, appid, type, sid, pagesize, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

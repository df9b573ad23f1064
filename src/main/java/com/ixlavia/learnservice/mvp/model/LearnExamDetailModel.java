/*
 * Exam detail model with four calls: exam content, the classmate list, an action on a classmate
 * entry, and a suggestion column. Three of them read the static AppConstants.userId at the moment
 * the method runs, so that value must be set first. An Observable that has already been built
 * keeps the userId value it was given. Responses come back in either the host or the op-host
 * wrapper, depending on the call.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.ClassmateContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateListBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Exam detail model. The classmate and suggestion calls put AppConstants.userId first; the exam
 * content call sends only the student key.
 */
public class LearnExamDetailModel extends BaseModel implements ClassmateContract.ClassmateModel {
    Gson gson;
    Application application;

    public LearnExamDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 加载考试内容
     */
    @Override
    public Observable<LearnOpHostBaseBean<LearnExamContentBean>> loadExamContent(String stuPKID) {
        // The content call is wrapped in LearnOpHostBaseBean rather than LearnHostBaseBean.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getExamContentList(stuPKID);
    }

    /**
     * Both values from the caller keep their relative order after the added user ID.
     */
    @Override
    public Observable<LearnHostBaseBean<LearnClassmateListBean>> loadClassmates(String examNo, String courseNo) {
        // AppConstants.userId is added ahead of examNo and courseNo.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getClassmateList(AppConstants.userId, examNo, courseNo);
    }

    /**
     * The reply is the untyped host wrapper, so only the outcome is reported.
     */
    @Override
    public Observable<LearnHostBaseBean> submitClassmateAction(String id, String examNo, String courseNo) {
        // Service order is AppConstants.userId, id, examNo, courseNo.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .cancelExamAppointment(AppConstants.userId, id, examNo, courseNo);
    }

    /**
     * Parameters arrive as examNo, stuPsID, courseNo but are sent as userId, stuPsID, examNo,
     * courseNo. A call with ("E1", "S1", "C1") therefore sends userId, "S1", "E1", "C1".
     */
    @Override
    public Observable<LearnOpHostBaseBean<LearnSuggestBean>> loadSuggest(String examNo, String stuPsID, String courseNo) {
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getColumnContentList(AppConstants.userId,stuPsID,examNo,courseNo);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the gson and application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

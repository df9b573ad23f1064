/*
 * Loads a student's case analysis through CaseAnalysisApi.getCaseAnalysis, using the Retrofit
 * service that the repository manager supplies. The AppConfig fields are read when loadCaseAnalyse
 * runs, so whatever they hold at that moment is sent, and nothing is fetched until the returned
 * observable is subscribed.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.api.CaseAnalysisApi;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCaseAnalysisModel extends BaseModel implements StudyCaseAnalyseContract.Model {

    Gson gson;
    Application application;

    public StudyCaseAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCaseAnalyseBean> loadCaseAnalyse(String userId, String stuId, String studentId) {
        // AppConfig supplies the term course, class, user and course ids before the caller's three
        // ids, with client type last.
        return mRepositoryManager.obtainRetrofitService(CaseAnalysisApi.class).getCaseAnalysis(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, userId, stuId, studentId, AppConfig.CLIENT_TYPE);
    }

    /**
     * Lets BaseModel tear down first, then clears the Gson and Application references so the model
     * keeps neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

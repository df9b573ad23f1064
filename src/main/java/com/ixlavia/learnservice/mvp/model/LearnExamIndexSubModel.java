/*
 * Exam course model with three loaders that all return LearnExamCourseGsonBean inside the host
 * wrapper. Each loader calls a different endpoint. All three take baseDataPK first, and the second
 * key picks the view: apkid for appointment exams, term for courses, and enrolmentID for scores.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamCourseContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamIndexSubModel extends BaseModel implements ExamCourseContract.ExamCourseModel {
    Gson gson;
    Application application;

    public LearnExamIndexSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourse(String baseDataPK,String apkid) {
        // Sends baseDataPK and apkid to getAppointmentExam.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getAppointmentExam(baseDataPK,apkid);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourseByTerm(String baseDataPK, String term) {
        // Sends baseDataPK and term to getExamCourse. The result type is the same as the other
        // loaders, so one handler can consume all three.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getExamCourse(baseDataPK,term);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourseByType(String baseDataPK, String enrolmentID) {
        // Sends baseDataPK and enrolmentID to getExamScore, even though the method is named by
        // type.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class)
                .getExamScore(baseDataPK,enrolmentID);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears both reference fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

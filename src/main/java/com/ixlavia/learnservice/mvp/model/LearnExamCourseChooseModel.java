/*
 * Course selection model for exam enrolment. loadEnrolment reads the courses for one data key and
 * apkid pair. submitEnrolment posts the same pair plus a school code. Both calls go straight to
 * LearnApiService and return its Observable unchanged.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamEnrolmentContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamEnrolmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamCourseChooseModel extends BaseModel implements ExamEnrolmentContract.ExamEnrolmentModel {
    Gson gson;
    Application application;

    public LearnExamCourseChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<LearnExamEnrolmentBean>> loadEnrolment(String baseDataPK, String apkid) {
        // Forwards baseDataPK and then apkid to getAppointmentCourse, and the result is typed as
        // LearnExamEnrolmentBean.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getAppointmentCourse(baseDataPK, apkid);
    }

    /**
     * 报名
     */
    @Override
    public Observable<LearnHostBaseBean> submitEnrolment(String baseDataPK, String apkid, String schoolCode) {
        // schoolCode is added as the third argument, and the request goes to repairLearning with
        // the untyped wrapper as its reply.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).repairLearning(baseDataPK, apkid, schoolCode);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the gson and application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Loads the list of students' case analyses through CaseStudentApi.getStudentCaseAnalysis. The
 * request puts AppConfig's term course, class, user and course ids before the caller's ids and the
 * client type at the end, with the values read when loadCaseStudentList is invoked.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCaseStudentListContract;
import com.ixlavia.study.mvp.model.api.CaseStudentApi;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCaseStudentModel extends BaseModel implements StudyCaseStudentListContract.Model {

    Gson gson;
    Application application;

    public StudyCaseStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCaseStudentListBean> loadCaseStudentList(String userId, String stuId, String studentId) {
        // stuId is passed twice, as the sixth argument and again as the eighth after studentId.
        return mRepositoryManager.obtainRetrofitService(CaseStudentApi.class).getStudentCaseAnalysis(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, userId, stuId, studentId, stuId, AppConfig.CLIENT_TYPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

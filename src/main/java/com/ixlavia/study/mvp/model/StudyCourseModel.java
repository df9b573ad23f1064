/*
 * Loads the course's periods through CoursePeriodApi.getCoursePeriod. It uses only AppConfig's
 * term course, class and user ids, which is why loadCoursePeriods takes no arguments. Those fields
 * are read each time the method runs, and the request starts only when the returned observable is
 * subscribed.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.model.api.CoursePeriodApi;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCourseModel extends BaseModel implements StudyCoursePeriodContract.Model {

    Gson gson;
    Application application;

    public StudyCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCoursePeriodGsonBean> loadCoursePeriods() {
        return mRepositoryManager.obtainRetrofitService(CoursePeriodApi.class).getCoursePeriod(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

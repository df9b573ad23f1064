/*
 * Model for the eboard feature. Each of its three calls obtains EboardApi from the repository
 * manager and returns an Observable: loadEboard's response is parsed into StudyEboardBean, while
 * submitEboard and loadEboardStatus return the raw string. Every call begins with the four
 * AppConfig session values and ends with AppConfig.log_uuid, so those statics must hold the
 * current session before any call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.api.EboardApi;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyEboardModel extends BaseModel implements StudyEboardContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyEboardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyEboardBean> loadEboard(String courseId, String userId, String courseCode) {
        return mRepositoryManager.obtainRetrofitService(EboardApi.class)
                .getEeboard(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, courseId, userId, courseCode, AppConfig.log_uuid);
    }


    @Override
    public Observable<String> submitEboard(String taskId, String studentSelfCode, String zipingProcess, String zipingQuality, String studentId, String courseId, String courseCode) {
        return mRepositoryManager.obtainRetrofitService(EboardApi.class)
                .checkEboardComplete(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, taskId, studentSelfCode, zipingProcess, zipingQuality, studentId, courseId,courseCode, AppConfig.log_uuid);
    }

    @Override
    public Observable<String> loadEboardStatus(String courseId, String taskId, String userId) {
        return mRepositoryManager.obtainRetrofitService(EboardApi.class)
                .editBoardTime(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, courseId, taskId, userId, AppConfig.log_uuid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

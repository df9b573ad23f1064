/*
 * Model that fetches exam status. loadExamStatus sends the same QastoreListApi.getQastoreList
 * request used to load the exam, with the AppConfig session values and FROM_DYNA. It returns the
 * raw response string as an Observable.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.model.api.QastoreListApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyExamResultModel extends BaseModel implements StudyExamStatusContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyExamResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadExamStatus(String actId, String taskId, String doAgain) {
        // Nothing is sent until the returned Observable is subscribed; doAgain is forwarded
        // unchanged before FROM_DYNA.
        return mRepositoryManager.obtainRetrofitService(QastoreListApi.class)
                .getQastoreList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, actId, taskId, doAgain, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

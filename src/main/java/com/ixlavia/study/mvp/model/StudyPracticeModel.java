/*
 * Model whose submitPractice loads a question list through QastoreListAltService.getQastoreList
 * and returns the raw response string as an Observable. It sends no answers, only actId, taskId,
 * doAgain, the AppConfig session values and FROM_DYNA, in the same order the exam loaders use.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyPracticeSubmitContract;
import com.ixlavia.study.mvp.model.api.QastoreListAltService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyPracticeModel extends BaseModel implements StudyPracticeSubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyPracticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> submitPractice(String actId, String taskId, String doAgain) {
        // The request goes out only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(QastoreListAltService.class)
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

/*
 * Model whose submitPracticeAnswer fetches a question list through
 * QastoreListService.getQastoreList and returns the raw response string as an Observable. Its
 * arguments are actId, taskId and doAgain, plus the AppConfig session values and FROM_DYNA; no
 * answer text is part of the request.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.api.QastoreListService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyPracticeResultModel extends BaseModel implements StudyPracticeResultContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyPracticeResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> submitPracticeAnswer(String actId, String taskId, String doAgain) {
        // Same argument order as the other question-list loaders, through a different service
        // interface.
        return mRepositoryManager.obtainRetrofitService(QastoreListService.class)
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

/*
 * Fetches and submits questionnaires through VoteService. Both calls combine the caller's key and
 * extras with the course, class and user ids and FROM_DYNA, read from AppConfig's static fields at
 * call time, so those must be set before either method runs.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.api.VoteService;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class StudyQuestionNairesModel extends BaseModel implements StudyQuestionNairesContract.Model {
    Gson gson;
    Application application;

    public StudyQuestionNairesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyQuestionNairesBean>> loadQuestionnaires(String key, String ext1, String ext2) {
        // key is passed twice, in the fifth and seventh positions, with ext1 between them and ext2
        // after.
        return mRepositoryManager.obtainRetrofitService(VoteService.class).goVoteInfo(AppConfig.termCourseId, AppConfig.classId,
                AppConfig.userId, AppConfig.courseId, key, ext1, key,
                ext2, AppConfig.FROM_DYNA);
    }

    @Override
    public Observable<String> submitQuestionnaire(String key, String ext1, Map<String, String> params) {
        // Same layout as the load call, except the answer map takes ext2's place; params goes to
        // submitVote as given.
        return mRepositoryManager.obtainRetrofitService(VoteService.class).submitVote(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId,
                AppConfig.courseId, key,
                ext1, key, params, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

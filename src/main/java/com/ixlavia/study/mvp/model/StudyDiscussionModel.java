/*
 * Loads a discussion's index page through ForumIndexApi.getForumIndex. It sends AppConfig's term
 * course, class, user and course ids, then the caller's task, act and act type ids, and finally
 * AppConfig.FROM_DYNA.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.api.ForumIndexApi;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyDiscussionModel extends BaseModel implements StudyDiscussionContract.Model {

    Gson gson;
    Application application;

    public StudyDiscussionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyDiscussionBean> loadDiscussion(String taskId, String actId, String actTypeId) {
        return mRepositoryManager.obtainRetrofitService(ForumIndexApi.class).getForumIndex(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, taskId, actId, actTypeId, AppConfig.FROM_DYNA);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Fetches the current user's own forum reply through MyForumReplyApi.getMyForumReply. It prefixes
 * AppConfig's term course, class, user and course ids and ends with AppConfig.FROM_DYNA, and the
 * response stays as a raw String for the caller to parse.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.model.api.MyForumReplyApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyDiscussionMyCommentModel extends BaseModel implements StudyDiscussionMyCommentContract.Model {
    Gson gson;
    Application application;

    public StudyDiscussionMyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> postMyComment(String actId, String taskId, String actTypeId) {
        // Fetches through getMyForumReply, which takes the task before the act.
        return mRepositoryManager.obtainRetrofitService(MyForumReplyApi.class).getMyForumReply(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, taskId, actId, actTypeId, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

/*
 * Talks to TaskCommentApi for a task's comments: loadComments fetches a page of comments, and
 * loadCommentReplies sends a reply. Both prefix AppConfig's term course, class and user ids and
 * put AppConfig.FROM_DYNA right after the task id. The AppConfig fields are read on each call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.model.api.TaskCommentApi;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCourseCommentModel extends BaseModel implements StudyCourseCommentContract.Model {

    Gson gson;
    Application application;

    public StudyCourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCourseCommentBean> loadComments(String taskId, String currentPage) {
        return mRepositoryManager.obtainRetrofitService(TaskCommentApi.class).getTaskComment(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, taskId, AppConfig.FROM_DYNA, currentPage);
    }

    @Override
    public Observable<StudyCourseCommentSubBean> loadCommentReplies(String taskId, String content) {
        // The request goes through addTaskCommentReply.
        return mRepositoryManager.obtainRetrofitService(TaskCommentApi.class).addTaskCommentReply(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, taskId, AppConfig.FROM_DYNA, content);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

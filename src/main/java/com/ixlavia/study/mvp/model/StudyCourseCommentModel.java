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

/**
 * Comment model backed by TaskCommentApi.
 */
public class StudyCourseCommentModel extends BaseModel implements StudyCourseCommentContract.Model {

    Gson gson;
    Application application;

    public StudyCourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCourseCommentBean> loadComments(String stuCode, String searchUserId) {
        // Parameters are positional: the contract's appId arrives here as stuCode and is sent
        // before the client type.
        return mRepositoryManager.obtainRetrofitService(TaskCommentApi.class).getTaskComment(AppConfig.APP_ID, AppConfig.APP_KEY, AppConfig.APP_SECRET, stuCode, AppConfig.CLIENT_TYPE, searchUserId);
    }

    @Override
    public Observable<StudyCourseCommentSubBean> loadCommentReplies(String stuCode, String commentId) {
        // The contract's taskid arrives as stuCode and its searchUserId as commentId. The request
        // goes through addTaskCommentReply.
        return mRepositoryManager.obtainRetrofitService(TaskCommentApi.class).addTaskCommentReply(AppConfig.APP_ID, AppConfig.APP_KEY, AppConfig.APP_SECRET, stuCode, AppConfig.CLIENT_TYPE, commentId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

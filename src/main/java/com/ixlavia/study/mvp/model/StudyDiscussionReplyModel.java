/*
 * Model for updating a discussion reply. updateReply maps its four arguments and the AppConfig
 * term course, class and course values onto one ForumMainListApi call, and returns the response as
 * an Observable string. The caller's courseRadio goes in the third slot, right after the class id
 * and before AppConfig.courseId.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.ixlavia.study.mvp.model.api.ForumMainListApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyDiscussionReplyModel extends BaseModel implements StudyDiscussionReplyUpdateContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyDiscussionReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> updateReply(String replyGood, String replyReason, String courseStampKey, String courseRadio) {
        // FROM_DYNA is appended last, after replyGood, replyReason and courseStampKey in that
        // order.
        return mRepositoryManager.obtainRetrofitService(ForumMainListApi.class)
                .getForumMainList(AppConfig.termCourseId, AppConfig.classId, courseRadio, AppConfig.courseId, replyGood, replyReason, courseStampKey, AppConfig.FROM_DYNA);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

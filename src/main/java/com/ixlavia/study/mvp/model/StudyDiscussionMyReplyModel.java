/*
 * Model for the discussion reply screen. postReply builds one Retrofit call through the repository
 * manager and returns it as an Observable of the raw response string; the request is sent only
 * when that Observable is subscribed. The term course, class, user and course values come from
 * AppConfig statics read at call time, so they need to be set before postReply runs.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.api.ForumMainApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyDiscussionMyReplyModel extends BaseModel implements StudyDiscussionReplyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyDiscussionMyReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> postReply(String discussionId, String reply, String orderType, String replyId) {
        // Arguments are positional and follow the order of ForumMainApi.getForumMain, not this
        // method's signature.
        return mRepositoryManager.obtainRetrofitService(ForumMainApi.class)
                .getForumMain(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId,
                        discussionId,reply, orderType, AppConfig.FROM_DYNA);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Model for the reply detail screen. submitReply sends a new forum reply through ForumReplyApi and
 * returns the response string as an Observable. Only taskId is URL-encoded first, through the
 * private urlEncode helper; the titles, content and ids go as given. The AppConfig session values
 * are read when the call is built.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.ixlavia.study.mvp.model.api.ForumReplyApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class StudyDiscussionReplyDetailModel extends BaseModel implements StudyReplyDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyDiscussionReplyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> submitReply(String courseId, String replyId, String taskId, String replyTitle, String replyContent, String replyPraise, String replyStamp, String useId, String repilyId, String useid,String userIds) {
        // The interface takes these arguments by position, so reordering them changes which server
        // field each value fills; courseId is placed in two consecutive slots.
        return mRepositoryManager.obtainRetrofitService(ForumReplyApi.class)
                .addForumReply(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, replyId, courseId
                        ,courseId, urlEncode(taskId),replyTitle,replyContent,replyPraise,replyStamp,userIds, useId,repilyId,useid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Percent-encodes a value as UTF-8 form data; for example, "a b/é" becomes "a+b%2F%C3%A9".
     */
    private String urlEncode(String value) {
        String code = value;
        try {
            code = URLEncoder.encode(code,"utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch is not expected to
            // run; if it did, the value would be returned unencoded.
            e.printStackTrace();
        }
        return code;
    }
}

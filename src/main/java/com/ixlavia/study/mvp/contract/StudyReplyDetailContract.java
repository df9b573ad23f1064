package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Reply to a discussion post: the model sends the reply, the view hears whether it went through.
 */
public interface StudyReplyDetailContract {
    interface View2 extends IView {
        void onReplySuccess();

        void onReplyFailed();
    }

    interface Model extends IModel {
        Observable<String> submitReply(String courseId, String replyId, String taskId, String replyTitle, String replyContent, String replyPraise, String replyStamp, String useId, String repilyId, String useid, String userIds);
    }
}

package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.List;

public interface StudyQuestionCommentContract {

    interface View2 extends c_2 {
        void showReplies(List<StudyQuestionReplyBean> replyList);
        void showCommentEmpty();

        void showSubmitResult(boolean success);
    }

    interface Model extends a_2 {
        /**
         * The Model yields comment beans, but the View shows reply beans, so the two lists have
         * different types.
         */
        Observable<List<StudyQuestionCommentBean>> loadComments(String actId, String keyId, String nowId, String nowpc);
        Observable<String> loadQuestionDetail(String questionId);
    }
}

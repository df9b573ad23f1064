/*
 * Covers question comments. The model loads comments as StudyQuestionCommentBean lists, and loads
 * a question's detail as a raw String. The view shows StudyQuestionReplyBean replies, an empty
 * state, or a boolean submit result.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyQuestionCommentContract {

    interface View2 extends IView {
        void showReplies(List<StudyQuestionReplyBean> replyList);
        void showCommentEmpty();

        void showSubmitResult(boolean success);
    }

    interface Model extends IModel {
        /**
         * The model emits comment beans but the view takes reply beans, so results have to be
         * converted before they reach showReplies.
         */
        Observable<List<StudyQuestionCommentBean>> loadComments(String actId, String keyId, String nowId, String nowpc);
        Observable<String> loadQuestionDetail(String questionId);
    }
}

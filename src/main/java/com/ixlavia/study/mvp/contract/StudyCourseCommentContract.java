/*
 * Declares the view callbacks and model calls for a task's comment thread.
 * StudyCourseCommentModel, shown below, sends the first argument of each model call as a task id,
 * and its second as a page for loadComments and as reply content for loadCommentReplies.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCourseCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyCourseCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void hideLoading();

        void showLoading();

        /**
         * The page number arrives together with its rows.
         */
        void showComments(String pageNum, List<StudyCourseCommentSubBean> commentSubBeans);

        void showSubmitSuccess();

        void showCommentError();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyCourseCommentBean> loadComments(String appId, String searchUserId);

        Observable<StudyCourseCommentSubBean> loadCommentReplies(String taskid, String searchUserId);

    }
}

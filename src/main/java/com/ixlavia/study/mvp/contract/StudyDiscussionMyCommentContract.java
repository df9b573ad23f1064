/*
 * Contract for fetching the user's own discussion comment. The model emits the raw response as a
 * String, while the view expects a StudyDiscussionMyCommentBean, so the text has to be parsed
 * before showMyCommentResult.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyDiscussionMyCommentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyDiscussionMyCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showMyCommentResult(StudyDiscussionMyCommentBean bean);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<String> postMyComment(String stuCode, String searchUserId, String courseId);
    }
}

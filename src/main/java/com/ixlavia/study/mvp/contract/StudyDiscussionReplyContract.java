/*
 * Contract for posting a discussion reply. postReply sends the user id, reply text, topic id and
 * course id and emits the raw response string; the view is given a parsed
 * StudyDiscussionReplyBean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyDiscussionReplyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showReplyResult(StudyDiscussionReplyBean reply);

    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<String> postReply(String userId, String reply, String topicId, String courseId);
    }
}

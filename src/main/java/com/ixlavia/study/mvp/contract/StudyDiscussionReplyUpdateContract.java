/*
 * Contract for editing an existing reply. It has the same shape as the reply contract but
 * identifies the thread by forumId instead of courseId, and shares StudyDiscussionReplyBean as the
 * view's result type.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyDiscussionReplyUpdateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showUpdateResult(StudyDiscussionReplyBean reply);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<String> updateReply(String userId, String reply, String topicId, String forumId);
    }
}

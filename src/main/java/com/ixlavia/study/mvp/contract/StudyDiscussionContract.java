/*
 * Contract for a discussion's index page. The model emits one StudyDiscussionBean for three ids,
 * and the view has callbacks for loading, showing that bean and a load error.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyDiscussionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showLoadError();

        void showDiscussion(StudyDiscussionBean discussionBean);

        void showLoading();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        /**
         * StudyDiscussionModel forwards these three values as task id, act id and act type id,
         * after AppConfig's ids.
         */
        Observable<StudyDiscussionBean> loadDiscussion(String userId, String courseId, String searchUserId);
    }
}

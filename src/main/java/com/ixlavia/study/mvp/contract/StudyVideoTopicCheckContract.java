/*
 * Submits one answered video topic with task id and action type, emitting a String. The view is
 * only told whether the answer was correct.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyVideoTopicCheckContract {

    interface View2 extends IView {
        void onTopicChecked(boolean correct);
    }

    interface Model extends IModel {
        Observable<String> submitVideoTopic(String taskId, String actType, StudyVideoTopicCheckedBean topicBean);
    }
}

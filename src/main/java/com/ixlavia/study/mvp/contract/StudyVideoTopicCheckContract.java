package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyVideoTopicCheckContract {

    interface View2 extends c_2 {
        void onTopicChecked(boolean correct);
    }

    interface Model extends a_2 {
        /**
         * Sends the whole checked-topic bean; the View learns only whether the answer was correct.
         */
        Observable<String> submitVideoTopic(String taskId, String actType, StudyVideoTopicCheckedBean topicBean);
    }
}

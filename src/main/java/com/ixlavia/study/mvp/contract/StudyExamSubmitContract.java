package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyExamSubmitContract {

    interface View2 extends c_2 {
        void showExamResult(StudyExamSubmitAnsResultBean data);

        /**
         * This completion callback is separate from showExamResult.
         */
        void onSubmitFinished();
    }

    interface Model extends a_2 {
        /**
         * Besides the task and activity ids, takes the source view name and its id, and returns a
         * parsed result bean.
         */
        Observable<StudyExamSubmitAnsResultBean> submitExam(String taskId, String actId, String answerList, String fromView, String fromViewId);
    }
}

package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyPracticeResultContract {

    interface View2 extends c_2 {
        void showPracticeAnswerResult(StudyPracticeBean data, ArrayList<StudyIntegratedBean> practiceIntegratedList);
    }

    interface Model extends a_2 {
        /**
         * Same parameters as submitPractice: all answers in one String and a raw String reply.
         */
        Observable<String> submitPracticeAnswer(String taskId, String actId, String answerList);
    }
}

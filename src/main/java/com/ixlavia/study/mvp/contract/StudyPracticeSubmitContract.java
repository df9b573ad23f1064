package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyPracticeSubmitContract {

    interface View2 extends c_2 {
        /**
         * The View gets the practice bean plus a separate integrated list.
         */
        void showPracticeResult(StudyPracticeBean data, ArrayList<StudyIntegratedBean> practiceIntegratedList);
    }

    interface Model extends a_2 {
        /**
         * answerList is one String, so the answers are serialized before this call; the reply is a
         * raw String.
         */
        Observable<String> submitPractice(String taskId, String actId, String answerList);
    }
}

/*
 * Submits practice answers and emits the response as a String. The view expects both a
 * StudyPracticeBean and an ArrayList of StudyIntegratedBean, so any code turning the response into
 * view data has to build both.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyPracticeResultContract {

    interface View2 extends IView {
        void showPracticeAnswerResult(StudyPracticeBean data, ArrayList<StudyIntegratedBean> practiceIntegratedList);
    }

    interface Model extends IModel {
        Observable<String> submitPracticeAnswer(String taskId, String actId, String answerList);
    }
}

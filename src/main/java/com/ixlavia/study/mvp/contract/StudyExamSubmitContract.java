/*
 * Describes exam submission. The model posts the answer list with task id, activity id and origin
 * view ids, and emits a StudyExamSubmitAnsResultBean for showExamResult. onSubmitFinished is a
 * separate completion callback.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyExamSubmitContract {

    interface View2 extends IView {
        void showExamResult(StudyExamSubmitAnsResultBean data);

        void onSubmitFinished();
    }

    interface Model extends IModel {
        Observable<StudyExamSubmitAnsResultBean> submitExam(String taskId, String actId, String answerList, String fromView, String fromViewId);
    }
}

/*
 * Declares course submission. The model sends the task, activity and study fields and emits a
 * String response. The view gets either a success callback or an error callback.
 */
package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyCourseSubmitContract {

    interface View2 extends IView {
        void showSubmitSuccess();

        void onSubmitError();
    }

    interface Model extends IModel {
        Observable<String> submitCourse(String taskId, String actId, String actType, String studyArea, String studyCourse, String courseTitle);
    }
}

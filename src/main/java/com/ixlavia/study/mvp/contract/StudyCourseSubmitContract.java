package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyCourseSubmitContract {

    /**
     * Success and error are separate callbacks, so the View is told about failures explicitly.
     */
    interface View2 extends c_2 {
        void showSubmitSuccess();

        void onSubmitError();
    }

    interface Model extends a_2 {
        Observable<String> submitCourse(String taskId, String actId, String actType, String studyArea, String studyCourse, String courseTitle);
    }
}

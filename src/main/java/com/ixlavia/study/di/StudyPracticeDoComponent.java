/*
 * Declares the injector for StudyPracticeDoActivity; a builder gathers the view and the
 * AppComponent and returns the component from build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyExamSubmitContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeDoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程练习作答题目
 */

public interface StudyPracticeDoComponent {

    void inject(StudyPracticeDoActivity activity);

    /**
     * Practice answering reuses StudyExamSubmitContract.View2, while exam answering uses
     * StudyExamDoContract.View2.
     */
    interface Builder {
        StudyPracticeDoComponent.Builder view(StudyExamSubmitContract.View2 view);

        /**
         * Returns the builder, so it chains with view() before build().
         */
        StudyPracticeDoComponent.Builder appComponent(AppComponent appComponent);
        StudyPracticeDoComponent build();
    }
}

/*
 * Declares the injector for StudyExamDoActivity; a builder collects the view and the AppComponent,
 * and build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 作答
 */

public interface StudyExamDoComponent {

    void inject(StudyExamDoActivity activity);

    /**
     * Exam answering uses StudyExamDoContract.View2, not the StudyExamSubmitContract used for
     * practice answering.
     */
    interface Builder {
        StudyExamDoComponent.Builder view(StudyExamDoContract.View2 view);

        /**
         * Returns the builder, so it chains with view() before build().
         */
        StudyExamDoComponent.Builder appComponent(AppComponent appComponent);
        StudyExamDoComponent build();
    }
}

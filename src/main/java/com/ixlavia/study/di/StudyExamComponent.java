/*
 * Declares the injector for StudyExamActivity, whose builder takes a StudyExamContract.View2 and
 * the AppComponent, each setter returning the builder for chaining.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 考试
 */

public interface StudyExamComponent {

    void inject(StudyExamActivity activity);

    interface Builder {
        StudyExamComponent.Builder view(StudyExamContract.View2 view);

        StudyExamComponent.Builder appComponent(AppComponent appComponent);
        StudyExamComponent build();
    }
}

/*
 * Declares the injector for StudyExamResultActivity, whose view is typed by
 * StudyExamStatusContract.View2 rather than a result contract; the builder also takes the
 * AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 考试结果
 */

public interface StudyExamResultComponent {

    void inject(StudyExamResultActivity activity);

    interface Builder {
        StudyExamResultComponent.Builder view(StudyExamStatusContract.View2 view);

        StudyExamResultComponent.Builder appComponent(AppComponent appComponent);
        StudyExamResultComponent build();
    }
}

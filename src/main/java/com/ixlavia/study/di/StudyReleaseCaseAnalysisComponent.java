/*
 * Declares the injector for StudyReleaseCaseAnalysisActivity. Its view is typed by
 * StudyCourseSubmitContract.View2, a course-submit contract, and the chainable builder also takes
 * the AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCourseSubmitContract;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 发布案例
 */

public interface StudyReleaseCaseAnalysisComponent {

    void inject(StudyReleaseCaseAnalysisActivity activity);

    interface Builder {
        StudyReleaseCaseAnalysisComponent.Builder view(StudyCourseSubmitContract.View2 view);

        StudyReleaseCaseAnalysisComponent.Builder appComponent(AppComponent appComponent);
        StudyReleaseCaseAnalysisComponent build();
    }
}

/*
 * Declares the injector for StudyCourseFragment, built from a view and an AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程
 */

public interface StudyCourseComponent {
    void inject(StudyCourseFragment fragment);

    interface Builder {
        /**
         * The view is typed by StudyCoursePeriodContract.View2, a period contract rather than one
         * named after the course.
         */
        StudyCourseComponent.Builder view(StudyCoursePeriodContract.View2 view);

        StudyCourseComponent.Builder appComponent(AppComponent appComponent);

        StudyCourseComponent build();
    }
}

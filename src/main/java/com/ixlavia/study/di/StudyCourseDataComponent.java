/*
 * Declares the injector for StudyCourseDataActivity: the builder takes a
 * StudyCourseDataContract.View2 and the AppComponent, and build() yields the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCourseDataContract;
import com.ixlavia.study.mvp.ui.activity.StudyCourseDataActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程资料
 */
public interface StudyCourseDataComponent {
    void inject(StudyCourseDataActivity activity);

    /**
     * Each setter returns the builder, so both can chain before build().
     */
    interface Builder {
        StudyCourseDataComponent.Builder view(StudyCourseDataContract.View2 view);

        StudyCourseDataComponent.Builder appComponent(AppComponent appComponent);
        StudyCourseDataComponent build();
    }
}

/*
 * Declares injection for CourseFragment; its chaining builder takes a TermCourseContract.View2 and
 * an AppComponent, then build() returns the CourseFragmentInjector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.ixlavia.ouc.mvp.ui.fragment.CourseFragment;
import com.jess.arms.di.component.AppComponent;

public interface CourseFragmentInjector {
    void inject(CourseFragment fragment);

    public interface Builder{
        public Builder view(TermCourseContract.View2 view);
        public Builder appComponent(AppComponent appComponent);
        public CourseFragmentInjector build();
    }
}

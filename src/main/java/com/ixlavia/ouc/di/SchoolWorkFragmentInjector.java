/*
 * Declares injectSchoolWorkFragment for a SchoolWorkFragment and a builder in which fragment()
 * receives a StudentCourseContract.View2 and appComponent() an AppComponent; both return the
 * builder, and build() returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.ixlavia.ouc.mvp.ui.fragment.SchoolWorkFragment;
import com.jess.arms.di.component.AppComponent;

public interface SchoolWorkFragmentInjector {
    void injectSchoolWorkFragment(SchoolWorkFragment fragment);

    public interface Builder{
        public SchoolWorkFragmentInjector.Builder fragment(StudentCourseContract.View2 view);
        public SchoolWorkFragmentInjector.Builder appComponent(AppComponent appComponent);
        public SchoolWorkFragmentInjector build();
    }
}

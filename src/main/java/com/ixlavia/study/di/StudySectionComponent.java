/*
 * Declares the component that injects StudySectionActivity; its Builder accepts a
 * StudyCourseProgressContract.View2 and an AppComponent, then build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudySectionComponent {

    void inject(StudySectionActivity activity);

    interface Builder{
        StudySectionComponent.Builder module(StudyCourseProgressContract.View2 module);
        StudySectionComponent.Builder appComponent(AppComponent component);
        StudySectionComponent build();
    }
}

/*
 * Declares the injector for StudyEboardActivity, with a chainable builder that takes a
 * StudyEboardContract.View2 and the AppComponent and then builds the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 电子黑板
 */
public interface StudyEboardComponent {

    void inject(StudyEboardActivity activity);

    interface Builder {
        StudyEboardComponent.Builder view(StudyEboardContract.View2 view);

        StudyEboardComponent.Builder appComponent(AppComponent appComponent);
        StudyEboardComponent build();
    }
}

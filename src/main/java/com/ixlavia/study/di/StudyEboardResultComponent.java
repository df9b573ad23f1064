/*
 * Declares the injector for StudyEboardResultActivity: view() takes a
 * StudyEboardResultContract.View2, appComponent() the app-wide graph, and build() returns the
 * component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 电子黑板结果
 */
public interface StudyEboardResultComponent {

    void inject(StudyEboardResultActivity activity);

    interface Builder {
        StudyEboardResultComponent.Builder view(StudyEboardResultContract.View2 view);

        StudyEboardResultComponent.Builder appComponent(AppComponent appComponent);
        StudyEboardResultComponent build();
    }
}

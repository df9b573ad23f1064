/*
 * Declares the injector for StudyPracticeActivity, with its view typed by
 * StudyPracticeSubmitContract.View2 and a builder that also accepts the AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyPracticeSubmitContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程练习
 */
public interface StudyPracticeComponent {

    void inject(StudyPracticeActivity activity);

    interface Builder {
        StudyPracticeComponent.Builder view(StudyPracticeSubmitContract.View2 view);

        StudyPracticeComponent.Builder appComponent(AppComponent appComponent);
        StudyPracticeComponent build();
    }
}

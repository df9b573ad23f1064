/*
 * Declares the injector for StudyDiscussionActivity, taking a StudyDiscussionContract.View2 and
 * the AppComponent through a builder whose setters chain before build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 讨论
 */
public interface StudyDiscussionComponent {
    void inject(StudyDiscussionActivity activity);

    interface Builder {
        StudyDiscussionComponent.Builder view(StudyDiscussionContract.View2 view);

        StudyDiscussionComponent.Builder appComponent(AppComponent appComponent);
        StudyDiscussionComponent build();
    }
}

/*
 * Declares the injector for StudyQuestionNairesActivity: view() takes a
 * StudyQuestionNairesContract.View2 and appComponent() the AppComponent, each returning the
 * builder, and build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 问卷
 */
public interface StudyQuestionNairesComponent {

    void inject(StudyQuestionNairesActivity activity);

    interface Builder {
        StudyQuestionNairesComponent.Builder view(StudyQuestionNairesContract.View2 view);

        StudyQuestionNairesComponent.Builder appComponent(AppComponent appComponent);
        StudyQuestionNairesComponent build();
    }
}

/*
 * Declares the injector for StudyQuestionNairesResultActivity, with a builder that takes a
 * StudyQuestionNairesResultContract.View2 and the AppComponent, each setter returning the builder,
 * and build() returning the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 问卷结果
 */

public interface StudyQuestionNairesResultComponent {

    void inject(StudyQuestionNairesResultActivity activity);

    interface Builder {
        StudyQuestionNairesResultComponent.Builder view(StudyQuestionNairesResultContract.View2 view);

        StudyQuestionNairesResultComponent.Builder appComponent(AppComponent appComponent);
        StudyQuestionNairesResultComponent build();
    }
}

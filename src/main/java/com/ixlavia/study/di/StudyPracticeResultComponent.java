/*
 * Declares the injector for StudyPracticeResultActivity, whose view type is
 * StudyPracticeResultContract.View2.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 练习结果
 */

public interface StudyPracticeResultComponent {

    /**
     * The builder's view and the activity given here are passed through separate calls.
     */
    void inject(StudyPracticeResultActivity activity);

    /**
     * Supply StudyPracticeResultContract.View2 and the AppComponent, then build() the injector for
     * StudyPracticeResultActivity.
     */
    interface Builder {
        StudyPracticeResultComponent.Builder view(StudyPracticeResultContract.View2 view);

        StudyPracticeResultComponent.Builder appComponent(AppComponent appComponent);
        StudyPracticeResultComponent build();
    }
}

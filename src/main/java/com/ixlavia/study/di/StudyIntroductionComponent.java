/*
 * Declares the injector for StudyIntroductionFragment: the builder takes a
 * StudyIntroductionContract.View2 and the AppComponent, and build() returns the component whose
 * inject() receives the fragment.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程简介
 */
public interface StudyIntroductionComponent {
    void inject(StudyIntroductionFragment fragment);

    interface Builder {
        StudyIntroductionComponent.Builder view(StudyIntroductionContract.View2 view);

        StudyIntroductionComponent.Builder appComponent(AppComponent appComponent);
        StudyIntroductionComponent build();
    }
}

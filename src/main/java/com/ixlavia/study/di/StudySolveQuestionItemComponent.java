/*
 * Declares the component that injects StudySolveQuestionItemFragment; its Builder takes an
 * AppComponent and a StudyQuestionMapContract.View2, and build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudySolveQuestionItemComponent {
    void inject(StudySolveQuestionItemFragment fragment);

    interface Builder{
        StudySolveQuestionItemComponent build();
        Builder appComponent(AppComponent build);
        Builder module(StudyQuestionMapContract.View2 module);
    }
}

/*
 * Declares the component that injects StudyVideoResultActivity; its Builder takes an AppComponent
 * and a StudyVideoResultContract.View2, then build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyVideoResultComponent2 {

    void inject(StudyVideoResultActivity activity);

    interface Builder{
        StudyVideoResultComponent2 build();
        Builder appComponent(AppComponent build);
        Builder module(StudyVideoResultContract.View2 module);
    }
}

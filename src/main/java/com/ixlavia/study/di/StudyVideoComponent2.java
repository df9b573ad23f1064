/*
 * Declares the component that injects StudyVideoActivity; its Builder takes an AppComponent and a
 * StudyVideoParentContract.View2, then build() returns it.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyVideoComponent2 {

    void inject(StudyVideoActivity activity);

    interface Builder{
        StudyVideoComponent2 build();
        Builder appComponent(AppComponent build);
        Builder module(StudyVideoParentContract.View2 module);
    }
}

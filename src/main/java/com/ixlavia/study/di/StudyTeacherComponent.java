/*
 * Declares the component that injects StudyTeacherFragment; its Builder takes an AppComponent and
 * a StudyTeacherContract.View2, then build() returns it.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyTeacherContract;
import com.ixlavia.study.mvp.ui.fragment.StudyTeacherFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyTeacherComponent {
    void inject(StudyTeacherFragment fragment);

    interface Builder{
        StudyTeacherComponent build();
        Builder appComponent(AppComponent build);
        Builder module(StudyTeacherContract.View2 module);
    }
}

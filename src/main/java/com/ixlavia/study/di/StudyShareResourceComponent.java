/*
 * Declares the component that injects StudyShareResourceActivity, with a Builder that takes the
 * AppComponent and a StudyShareResourceContract.View2 before build() produces the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.ui.activity.StudyShareResourceActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyShareResourceComponent {

    void inject(StudyShareResourceActivity activity);

    interface Builder{
        StudyShareResourceComponent build();
        StudyShareResourceComponent.Builder appComponent(AppComponent appComponent);
        StudyShareResourceComponent.Builder module(StudyShareResourceContract.View2 module);
    }
}

/*
 * Declares the injector for StudyReadActivity, whose builder takes a StudyReadContract.View2 and
 * the AppComponent, then builds the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyReadComponent {

    void inject(StudyReadActivity activity);

    interface Builder {
        StudyReadComponent.Builder view(StudyReadContract.View2 view);

        StudyReadComponent.Builder appComponent(AppComponent appComponent);
        StudyReadComponent build();
    }
}

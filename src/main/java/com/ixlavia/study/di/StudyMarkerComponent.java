/*
 * Declares the injector for StudyMarkerActivity, with a builder that takes a
 * StudyMarkerContract.View2 and the AppComponent and returns the component from build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyMarkerContract;
import com.ixlavia.study.mvp.ui.activity.StudyMarkerActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyMarkerComponent {
    void inject(StudyMarkerActivity activity);

    interface Builder {
        StudyMarkerComponent.Builder view(StudyMarkerContract.View2 view);

        StudyMarkerComponent.Builder appComponent(AppComponent appComponent);
        StudyMarkerComponent build();
    }
}

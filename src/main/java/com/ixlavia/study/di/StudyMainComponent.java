/*
 * Declares the injector for StudyMainActivity, configured with a view and the AppComponent through
 * a builder.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyPageUrlContract;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyMainComponent {

    /**
     * Receives the activity instance once the component has been built.
     */
    void inject(StudyMainActivity activity);

    /**
     * StudyMainActivity is served by StudyPageUrlContract.View2. Setters chain before build().
     */
    interface Builder {
        StudyMainComponent.Builder view(StudyPageUrlContract.View2 view);

        StudyMainComponent.Builder appComponent(AppComponent appComponent);
        StudyMainComponent build();
    }
}

/*
 * Declares one inject method for LiveActiveActivity and a chaining builder that takes the app
 * component and a LiveActiveContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.ixlavia.ouc.mvp.ui.activity.LiveActiveActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for LiveActiveActivity, created through Builder.
 */
public interface LiveActiveComponent {
    void inject(LiveActiveActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view setter is named injectActivity; it only takes the view and injects nothing
         * itself.
         */
        Builder injectActivity(LiveActiveContract.View2 view);

        LiveActiveComponent build();
    }
}

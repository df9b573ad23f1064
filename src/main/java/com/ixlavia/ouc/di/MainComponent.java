/*
 * Declares one inject method for MainActivity and a chaining builder that takes the app component
 * and a SettingsContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for MainActivity, created through Builder.
 */
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The activity's view is typed by the settings contract, not a main-screen contract.
         */
        Builder view(SettingsContract.View2 view);

        MainComponent build();
    }
}

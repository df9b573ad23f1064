/*
 * Declares injection for ActiveDetailActivity: a Builder takes its view contract and the
 * AppComponent, and build() yields the component whose inject fills the activity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for ActiveDetailActivity, created through Builder.
 */
public interface ActiveDetailComponent {
    void inject(ActiveDetailActivity activity);

    interface Builder {
        Builder setViewContract(ActiveDetailContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        ActiveDetailComponent build();
    }
}

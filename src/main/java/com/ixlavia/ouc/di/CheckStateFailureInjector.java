/*
 * Declares injection for CheckStateFailureActivity and a builder that takes an
 * InfoSubmitAgainContract.View2 through activity() and an AppComponent through initialize(), both
 * chaining before build() returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.jess.arms.di.component.AppComponent;

public interface CheckStateFailureInjector {
    void inject(CheckStateFailureActivity activity);

    public interface Builder{
        public Builder activity(InfoSubmitAgainContract.View2 view);
        public Builder initialize(AppComponent appComponent);
        public CheckStateFailureInjector build();
    }
}

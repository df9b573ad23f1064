/*
 * Declares injection for CheckStateSuccessActivity and a chaining builder that receives a
 * CheckConfirmContract.View2 via activity() and an AppComponent via initialize() before build()
 * returns it.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.jess.arms.di.component.AppComponent;

public interface CheckStateSuccessInjector {
    void inject(CheckStateSuccessActivity activity);

    public interface Builder{
        public Builder activity(CheckConfirmContract.View2 view);
        public Builder initialize(AppComponent appComponent);
        public CheckStateSuccessInjector build();
    }
}

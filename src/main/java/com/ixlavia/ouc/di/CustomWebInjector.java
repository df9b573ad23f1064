/*
 * Declares injection for CustomWebActivity; the chaining builder receives a
 * CheckStateContract.View2 through activity() and an AppComponent, and build() returns the
 * injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.jess.arms.di.component.AppComponent;

public interface CustomWebInjector {
    void inject(CustomWebActivity activity);

    public interface Builder{
        public Builder activity(CheckStateContract.View2 view);
        public Builder appComponent(AppComponent appComponent);
        public CustomWebInjector build();
    }
}

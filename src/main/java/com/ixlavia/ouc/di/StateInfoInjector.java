/*
 * Declares injection for StateInfoActivity and a chaining builder whose view() takes a
 * StateInfoContract.View and appComponent() an AppComponent before build() returns it.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;
import com.jess.arms.di.component.AppComponent;

public interface StateInfoInjector {
    void inject(StateInfoActivity activity);

    public interface Builder{
        public StateInfoInjector.Builder view(StateInfoContract.View view);
        public StateInfoInjector.Builder appComponent(AppComponent appComponent);
        public StateInfoInjector build();
    }
}

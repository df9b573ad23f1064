/*
 * Declares injection for StateSignFragment and a builder whose view() takes a
 * StateUploadContract.View and appComponent() an AppComponent, both chaining before build()
 * returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.StateUploadContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateSignFragment;
import com.jess.arms.di.component.AppComponent;

public interface StateSignFragmentInjector {
    void inject(StateSignFragment fragment);

    public interface Builder{
        public StateSignFragmentInjector.Builder view(StateUploadContract.View view);
        public StateSignFragmentInjector.Builder appComponent(AppComponent appComponent);
        public StateSignFragmentInjector build();
    }
}

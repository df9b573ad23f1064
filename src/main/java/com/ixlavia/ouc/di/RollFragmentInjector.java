/*
 * Declares injectRollFragment for a RollFragment and a chaining builder that collects a
 * RollInfoContract.View2 and an AppComponent before build() returns the RollFragmentInjector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.ixlavia.ouc.mvp.ui.fragment.RollFragment;
import com.jess.arms.di.component.AppComponent;

public interface RollFragmentInjector {
    void injectRollFragment(RollFragment fragment);

    public interface Builder{
        public RollFragmentInjector.Builder view(RollInfoContract.View2 view);
        public RollFragmentInjector.Builder appComponent(AppComponent appComponent);
        public RollFragmentInjector build();
    }
}

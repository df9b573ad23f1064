/*
 * Declares injectFragment for a StateCommunicationFragment and a builder whose inject() sets a
 * CommunicationInfoContract.View2 and initialize() an AppComponent, chaining until build() returns
 * the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateCommunicationFragment;
import com.jess.arms.di.component.AppComponent;

public interface StateCommunicationInjector {
    void injectFragment(StateCommunicationFragment fragment);

    public interface Builder{
        public Builder inject(CommunicationInfoContract.View2 view);
        public Builder initialize(AppComponent appComponent);
        public StateCommunicationInjector build();
    }
}

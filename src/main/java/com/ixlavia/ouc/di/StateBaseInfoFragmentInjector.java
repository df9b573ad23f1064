/*
 * Declares injection for StateBaseInfoFragment and a builder where the FormSubmitContract.View is
 * passed through injectStateBaseInfoFragment() and the AppComponent through initialize(); both
 * chain, and build() returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateBaseInfoFragment;
import com.jess.arms.di.component.AppComponent;

public interface StateBaseInfoFragmentInjector {
    void inject(StateBaseInfoFragment fragment);

    public interface Builder{
        public StateBaseInfoFragmentInjector.Builder injectStateBaseInfoFragment(FormSubmitContract.View view);
        public StateBaseInfoFragmentInjector.Builder initialize(AppComponent appComponent);
        public StateBaseInfoFragmentInjector build();
    }
}

/*
 * Declares injection for StateApplyInfoFragment and a builder where the UnusedContract.View2 view
 * is passed through injectStateApplyInfoFragment() and the AppComponent through initialize(); both
 * chain, and build() returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.UnusedContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateApplyInfoFragment;
import com.jess.arms.di.component.AppComponent;

public interface StateApplyInfoFragmentInjector {
    void inject(StateApplyInfoFragment fragment);

    public interface Builder{
        public StateApplyInfoFragmentInjector.Builder injectStateApplyInfoFragment(UnusedContract.View2 view);
        public StateApplyInfoFragmentInjector.Builder initialize(AppComponent appComponent);
        public StateApplyInfoFragmentInjector build();
    }
}

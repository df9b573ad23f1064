/*
 * Declares injection for StateSchoolRollFragment and a chaining builder whose view() takes a
 * StateSchoolRollContract.SchoolRollView and appComponent() an AppComponent, with build()
 * returning the StateSchoolRollFragmentInjector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateSchoolRollFragment;
import com.jess.arms.di.component.AppComponent;

public interface StateSchoolRollFragmentInjector {
    void inject(StateSchoolRollFragment fragment);

    public interface Builder{
        public StateSchoolRollFragmentInjector.Builder view(StateSchoolRollContract.SchoolRollView view);
        public StateSchoolRollFragmentInjector.Builder appComponent(AppComponent appComponent);
        public StateSchoolRollFragmentInjector build();
    }
}

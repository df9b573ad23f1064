/*
 * Declares a component that injects a StateCollegeFragment, with a builder that takes the app
 * component and the fragment's view before build.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.ixlavia.ouc.mvp.ui.fragment.StateCollegeFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for StateCollegeFragment, created through Builder.
 */
public interface StateCollegeComponent {
    void inject(StateCollegeFragment fragment);

    interface Builder {
        Builder initialize(AppComponent appComponent);

        Builder injectFragment(OriginCollegeContract.OriginCollegeInfoView view);

        StateCollegeComponent build();
    }
}

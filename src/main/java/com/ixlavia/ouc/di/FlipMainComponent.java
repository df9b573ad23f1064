/*
 * Declares one inject method for FlipMainFragment and a chaining builder that takes the app
 * component and an AboutContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for FlipMainFragment, created through Builder.
 */
public interface FlipMainComponent {
    void inject(FlipMainFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view setter is named flipMainFragment but takes the AboutContract.View2 contract
         * type.
         */
        Builder flipMainFragment(AboutContract.View2 view);

        FlipMainComponent build();
    }
}

/*
 * Declares one inject method for NewActiveFragment and a chaining builder that takes the app
 * component and a NewActiveContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.ui.fragment.NewActiveFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for NewActiveFragment, created through Builder.
 */
public interface NewActiveComponent {
    void inject(NewActiveFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Each setter returns the builder, so calls chain in any order before build.
         */
        Builder view(NewActiveContract.View2 view);

        NewActiveComponent build();
    }
}

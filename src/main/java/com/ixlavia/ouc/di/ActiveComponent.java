/*
 * Declares injection into an ActiveFragment, with a Builder that takes an AppComponent and an
 * ActiveContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveFragment;
import com.jess.arms.di.component.AppComponent;

public interface ActiveComponent {
    void inject(ActiveFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activeModule(ActiveContract.View2 view);

        ActiveComponent build();
    }
}

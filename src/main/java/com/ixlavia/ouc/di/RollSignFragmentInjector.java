/*
 * Declares injectRollSignFragment for a RollSignFragment, plus a builder whose view() takes a
 * SignPhotoContract.View2 and appComponent() an AppComponent, both chaining before build().
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.SignPhotoContract;
import com.ixlavia.ouc.mvp.ui.fragment.RollSignFragment;
import com.jess.arms.di.component.AppComponent;

public interface RollSignFragmentInjector {
    void injectRollSignFragment(RollSignFragment fragment);

    public interface Builder{
        public RollSignFragmentInjector.Builder view(SignPhotoContract.View2 view);
        public RollSignFragmentInjector.Builder appComponent(AppComponent appComponent);
        public RollSignFragmentInjector build();
    }
}

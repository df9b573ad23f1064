/*
 * Declares injection for PayOverdueStatusActivity together with a builder whose view() takes a
 * ProfileContract.View2 and appComponent() an AppComponent, each returning the builder for
 * chaining before build().
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.ProfileContract;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.jess.arms.di.component.AppComponent;

public interface PayOverdueStatusInjector {
    void inject(PayOverdueStatusActivity activity);

    public interface Builder{
        public PayOverdueStatusInjector.Builder view(ProfileContract.View2 view);
        public PayOverdueStatusInjector.Builder appComponent(AppComponent appComponent);
        public PayOverdueStatusInjector build();
    }
}

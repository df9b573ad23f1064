/*
 * Declares an injection entry point for CardbagActivity and a chaining builder that takes a
 * CouponContract.View2 view and an AppComponent, with build() returning the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardbagInjector {
    void inject(CardbagActivity activity);

    public interface Builder{
        public Builder view(CouponContract.View2 view);
        public Builder appComponent(AppComponent appComponent);
        public CardbagInjector build();
    }
}

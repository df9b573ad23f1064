/*
 * Declares injection for CardbagTipActivity and a chaining builder whose view() takes a
 * CouponSignContract.View2 and appComponent() an AppComponent, with build() returning the
 * injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.ui.activity.CardbagTipActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardbagTipInjector {
    void inject(CardbagTipActivity activity);

    public interface Builder{
        public Builder view(CouponSignContract.View2 view);
        public Builder appComponent(AppComponent appComponent);
        public CardbagTipInjector build();
    }
}

/*
 * Declares injection for StudyCertificateActivity and a builder whose view() takes a
 * TeachPlanContract.View2 and appComponent() an AppComponent, both chaining before build() returns
 * the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.TeachPlanContract;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyCertificateInjector {
    void inject(StudyCertificateActivity activity);

    public interface Builder{
        public StudyCertificateInjector.Builder view(TeachPlanContract.View2 view);
        public StudyCertificateInjector.Builder appComponent(AppComponent appComponent);
        public StudyCertificateInjector build();
    }
}

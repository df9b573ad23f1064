/*
 * Declares injection for SelectCompanyActivity and a chaining builder: activity() takes a
 * CompanyContract.View, appComponent() the AppComponent, and build() returns the
 * SelectCompanyInjector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CompanyContract;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.jess.arms.di.component.AppComponent;

public interface SelectCompanyInjector {
    void inject(SelectCompanyActivity activity);

    public interface Builder{
        public SelectCompanyInjector.Builder activity(CompanyContract.View view);
        public SelectCompanyInjector.Builder appComponent(AppComponent appComponent);
        public SelectCompanyInjector build();
    }
}

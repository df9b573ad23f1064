/*
 * Declares injection for RankingListActivity and a chaining builder taking a SplashContract.View2
 * view and an AppComponent, with build() returning the RankingListInjector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.SplashContract;
import com.ixlavia.ouc.mvp.ui.activity.RankingListActivity;
import com.jess.arms.di.component.AppComponent;

public interface RankingListInjector {
    void inject(RankingListActivity activity);

    public interface Builder{
        public RankingListInjector.Builder view(SplashContract.View2 view);
        public RankingListInjector.Builder appComponent(AppComponent appComponent);
        public RankingListInjector build();
    }
}

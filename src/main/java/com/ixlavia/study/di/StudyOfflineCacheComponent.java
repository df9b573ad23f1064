/*
 * Declares the injector for StudyOfflineCacheActivity, whose view is typed by
 * StudyOfflineContract.View2. A chainable builder takes that view and the AppComponent, then
 * build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyOfflineContract;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 缓存
 */
public interface StudyOfflineCacheComponent {

    void inject(StudyOfflineCacheActivity activity);

    interface Builder {
        StudyOfflineCacheComponent.Builder view(StudyOfflineContract.View2 view);

        StudyOfflineCacheComponent.Builder appComponent(AppComponent appComponent);
        StudyOfflineCacheComponent build();
    }
}

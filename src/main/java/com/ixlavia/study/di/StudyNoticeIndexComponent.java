/*
 * Declares the injector for StudyNoticeIndexActivity. Its view type is StudyNoticeContract.View2,
 * and the chainable builder also takes the AppComponent before build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.ui.activity.StudyNoticeIndexActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 公告
 */

public interface StudyNoticeIndexComponent {

    void inject(StudyNoticeIndexActivity activity);

    interface Builder {
        StudyNoticeIndexComponent.Builder view(StudyNoticeContract.View2 view);

        StudyNoticeIndexComponent.Builder appComponent(AppComponent appComponent);
        StudyNoticeIndexComponent build();
    }
}

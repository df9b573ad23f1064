/*
 * Declares the component that injects StudyUpdateMyReplyActivity; its Builder takes an
 * AppComponent and a StudyReleaseContract.View2, then build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.ui.activity.StudyUpdateMyReplyActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyUpdateMyReplyComponent {
    void inject(StudyUpdateMyReplyActivity activity);

    interface Builder{
        StudyUpdateMyReplyComponent build();
        Builder appComponent(AppComponent build);
        Builder module(StudyReleaseContract.View2 module);
    }
}

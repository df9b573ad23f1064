/*
 * Declares the injector for StudyDiscussionReplyDetailActivity. Its view is typed by
 * StudyReplyDetailContract.View2, whose name differs from the activity's, and the builder also
 * takes the AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 讨论评论
 */

public interface StudyDiscussionReplyDetailComponent {

    void inject(StudyDiscussionReplyDetailActivity activity);

    interface Builder {
        StudyDiscussionReplyDetailComponent.Builder view(StudyReplyDetailContract.View2 view);

        StudyDiscussionReplyDetailComponent.Builder appComponent(AppComponent appComponent);
        StudyDiscussionReplyDetailComponent build();
    }
}

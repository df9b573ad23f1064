/*
 * Declares the injector for StudyDiscussionMyCommentFragment. Its builder accepts a
 * StudyDiscussionMyCommentContract.View2 and the AppComponent, each setter returning the builder,
 * and build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的评论
 */

public interface StudyDiscussionMyCommentComponent {

    void inject(StudyDiscussionMyCommentFragment fragment);

    interface Builder {
        StudyDiscussionMyCommentComponent.Builder view(StudyDiscussionMyCommentContract.View2 view);

        StudyDiscussionMyCommentComponent.Builder appComponent(AppComponent appComponent);
        StudyDiscussionMyCommentComponent build();
    }
}

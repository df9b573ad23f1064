/*
 * Declares the injector for StudyDiscussionMyReplyFragment, assembled through a builder that
 * receives the view and the AppComponent and then builds the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyReplyFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的回复
 */

public interface StudyDiscussionMyReplyComponent {

    void inject(StudyDiscussionMyReplyFragment fragment);

    /**
     * My-reply uses StudyDiscussionReplyContract.View2, while StudyDiscussionReplyFragment uses the
     * separate update contract.
     */
    interface Builder {
        /**
         * Returns the same builder, so appComponent() can chain after it.
         */
        StudyDiscussionMyReplyComponent.Builder view(StudyDiscussionReplyContract.View2 view);

        StudyDiscussionMyReplyComponent.Builder appComponent(AppComponent appComponent);
        StudyDiscussionMyReplyComponent build();
    }
}

/*
 * Declares the injector for StudyDiscussionReplyFragment, configured through a builder that takes
 * the view and the AppComponent before build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionReplyFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyDiscussionReplyComponent {
    void inject(StudyDiscussionReplyFragment fragment);

    /**
     * StudyDiscussionReplyFragment takes StudyDiscussionReplyUpdateContract.View2, not the plain
     * reply contract used by the my-reply component.
     */
    interface Builder {
        StudyDiscussionReplyComponent.Builder view(StudyDiscussionReplyUpdateContract.View2 view);

        /**
         * Returns the builder, so it chains with view() before build().
         */
        StudyDiscussionReplyComponent.Builder appComponent(AppComponent appComponent);
        StudyDiscussionReplyComponent build();
    }
}

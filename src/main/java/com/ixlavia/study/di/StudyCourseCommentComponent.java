package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.ui.activity.StudyCourseCommentActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 评论课程
 */

public interface StudyCourseCommentComponent {

    void inject(StudyCourseCommentActivity activity);

    /**
     * The view set here is StudyCourseCommentContract.View2. Each setter returns this builder, so
     * calls chain before build().
     */
    interface Builder {
        StudyCourseCommentComponent.Builder view(StudyCourseCommentContract.View2 view);

        StudyCourseCommentComponent.Builder appComponent(AppComponent appComponent);
        StudyCourseCommentComponent build();
    }
}

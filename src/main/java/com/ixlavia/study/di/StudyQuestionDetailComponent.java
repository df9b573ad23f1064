/*
 * Declares the injector for StudyQuestionDetailActivity, whose view is typed by
 * StudyQuestionCommentContract.View2; the chainable builder also takes the AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyQuestionDetailComponent {

    void inject(StudyQuestionDetailActivity activity);

    interface Builder {
        StudyQuestionDetailComponent.Builder view(StudyQuestionCommentContract.View2 view);

        StudyQuestionDetailComponent.Builder appComponent(AppComponent appComponent);
        StudyQuestionDetailComponent build();
    }
}

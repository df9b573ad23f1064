/*
 * Declares the injector for StudyPublishNoteActivity; a chainable builder takes the view and the
 * AppComponent before build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 笔记(发布)
 */

public interface StudyPublishNoteComponent {

    /**
     * Takes an activity, whereas the note list component injects a fragment.
     */
    void inject(StudyPublishNoteActivity activity);

    /**
     * Publishing binds StudyNoteContract.View2; the note list uses StudyNoteListItemContract.View2
     * instead.
     */
    interface Builder {
        StudyPublishNoteComponent.Builder view(StudyNoteContract.View2 view);

        StudyPublishNoteComponent.Builder appComponent(AppComponent appComponent);
        StudyPublishNoteComponent build();
    }
}

/*
 * Declares the injector for StudyNoteListItemFragment, built from the list-item view and the
 * AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.ui.fragment.StudyNoteListItemFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 笔记列表
 */
public interface StudyNoteListItemComponent {
    /**
     * Takes a fragment, while the publish-note component injects an activity.
     */
    void inject(StudyNoteListItemFragment fragment);

    /**
     * Uses StudyNoteListItemContract.View2, distinct from the StudyNoteContract.View2 bound by the
     * publish-note component.
     */
    interface Builder {
        StudyNoteListItemComponent.Builder view(StudyNoteListItemContract.View2 view);

        /**
         * Returns the builder, so it chains with view().
         */
        StudyNoteListItemComponent.Builder appComponent(AppComponent appComponent);
        StudyNoteListItemComponent build();
    }
}

/*
 * Declares the injector for StudyExamFileFragment, set up through a builder that takes the upload
 * view and the AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyFileUploadContract;
import com.ixlavia.study.mvp.ui.fragment.StudyExamFileFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyExamFileComponent {
    /**
     * Takes a fragment, unlike the exam answering component, which takes an activity.
     */
    void inject(StudyExamFileFragment fragment);

    /**
     * StudyExamFileFragment is served by the single-file StudyFileUploadContract.View2. Setters
     * chain before build().
     */
    interface Builder {
        StudyExamFileComponent.Builder view(StudyFileUploadContract.View2 view);

        StudyExamFileComponent.Builder appComponent(AppComponent appComponent);
        StudyExamFileComponent build();
    }
}

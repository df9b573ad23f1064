/*
 * Declares the injector for StudyExamQuestionFragment. Its builder receives the multi-file upload
 * view and the AppComponent and returns the component from build().
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyMultiFileUploadContract;
import com.ixlavia.study.mvp.ui.fragment.StudyExamQuestionFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyExamQuestionComponent {
    /**
     * Takes the fragment instance; the exam file component has the same shape with a single-file
     * view.
     */
    void inject(StudyExamQuestionFragment fragment);

    /**
     * StudyExamQuestionFragment uses StudyMultiFileUploadContract.View2, the multi-file counterpart
     * of the exam file component's contract.
     */
    interface Builder {
        StudyExamQuestionComponent.Builder view(StudyMultiFileUploadContract.View2 view);

        StudyExamQuestionComponent.Builder appComponent(AppComponent appComponent);
        StudyExamQuestionComponent build();
    }
}

package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCaseStudentListContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseStudentFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyCaseStudentComponent {

    void inject(StudyCaseStudentFragment fragment);

    /**
     * The view bound here is StudyCaseStudentListContract.View2, serving StudyCaseStudentFragment.
     * Setters return the builder for chaining.
     */
    interface Builder {
        StudyCaseStudentComponent.Builder view(StudyCaseStudentListContract.View2 view);

        StudyCaseStudentComponent.Builder appComponent(AppComponent appComponent);
        StudyCaseStudentComponent build();
    }
}

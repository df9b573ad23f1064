/*
 * Declares one inject method for NoSignUpFragment and a chaining builder that takes the app
 * component and a CourseChoiceContract.View2 before build returns the component.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Dependency graph for NoSignUpFragment, created through Builder.
 */
public interface NoSignUpComponent {
    void inject(NoSignUpFragment fragment);

    interface Builder {
        /**
         * This setter is named initialize but only takes the app component and returns the
         * builder.
         */
        Builder initialize(AppComponent appComponent);

        Builder injectFragment(CourseChoiceContract.View2 view);

        NoSignUpComponent build();
    }
}

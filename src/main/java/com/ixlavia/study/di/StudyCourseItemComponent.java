package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCourseTaskContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseItemFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyCourseItemComponent {
    void inject(StudyCourseItemFragment fragment);

    /**
     * StudyCourseItemFragment is served by StudyCourseTaskContract.View2. Pass that view and the
     * AppComponent before build().
     */
    interface Builder {
        StudyCourseItemComponent.Builder view(StudyCourseTaskContract.View2 view);

        StudyCourseItemComponent.Builder appComponent(AppComponent appComponent);
        StudyCourseItemComponent build();
    }
}

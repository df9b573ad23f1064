/*
 * Declares the component that injects StudyVideoTopicFragment; its Builder accepts a
 * StudyVideoTopicContract.View2 and an AppComponent, each setter returning the Builder, and
 * build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoTopicFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudyVideoTopicComponent2 {

    void inject(StudyVideoTopicFragment fragment);

    interface Builder{
        StudyVideoTopicComponent2.Builder module(StudyVideoTopicContract.View2 module);
        StudyVideoTopicComponent2.Builder appComponent(AppComponent component);
        StudyVideoTopicComponent2 build();
    }
}

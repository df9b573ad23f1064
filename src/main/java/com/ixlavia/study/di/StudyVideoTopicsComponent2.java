/*
 * Declares the component that injects StudyVideoTopicsActivity; its Builder accepts a
 * StudyVideoTopicCheckContract.View2 and an AppComponent, each setter returning the Builder, and
 * build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyVideoTopicsComponent2 {

    void inject(StudyVideoTopicsActivity activity);

    interface Builder{
        StudyVideoTopicsComponent2.Builder module(StudyVideoTopicCheckContract.View2 module);
        StudyVideoTopicsComponent2.Builder appComponent(AppComponent component);
        StudyVideoTopicsComponent2 build();
    }
}

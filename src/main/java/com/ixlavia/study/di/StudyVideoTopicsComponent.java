package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This component pairs the topics activity with the topic-check contract, so the view must
 * implement StudyVideoTopicCheckContract.View2.
 */
@Component(modules = StudyVideoTopicsModule.class, dependencies = AppComponent.class)
public interface StudyVideoTopicsComponent {
   void inject(StudyVideoTopicsActivity activity);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StudyVideoTopicCheckContract.View2 view);

    StudyVideoTopicsComponent build();
  }
}

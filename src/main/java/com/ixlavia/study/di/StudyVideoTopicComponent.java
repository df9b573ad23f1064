/*
 * Dagger component that injects the video topic fragment from StudyVideoTopicModule and
 * AppComponent, with the view bound as StudyVideoTopicContract.View2.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoTopicFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyVideoTopicModule.class, dependencies = AppComponent.class)
public interface StudyVideoTopicComponent {
   void inject(StudyVideoTopicFragment fragment);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StudyVideoTopicContract.View2 view);

    /**
     * The generated build() checks that appComponent and view were both supplied before it creates
     * the component.
     */
    StudyVideoTopicComponent build();
  }
}

/*
 * Dagger component that injects the video result activity from StudyVideoResultModule and the
 * objects AppComponent exposes.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyVideoResultModule.class, dependencies = AppComponent.class)
public interface StudyVideoResultComponent {
   void inject(StudyVideoResultActivity activity);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    /**
     * Binds the view as StudyVideoResultContract.View2 so module providers can receive it.
     */
    @BindsInstance
    Builder view(StudyVideoResultContract.View2 view);

    StudyVideoResultComponent build();
  }
}

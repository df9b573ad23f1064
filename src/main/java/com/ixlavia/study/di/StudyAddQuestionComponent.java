package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The add-question screen reuses StudyUploadModule, so its activity must implement
 * StudyUploadContract.View2 to pass to view().
 */
@Component(modules = StudyUploadModule.class, dependencies = AppComponent.class)
public interface StudyAddQuestionComponent {
   void inject(StudyAddQuestionActivity activity);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StudyUploadContract.View2 view);

    StudyAddQuestionComponent build();
  }
}

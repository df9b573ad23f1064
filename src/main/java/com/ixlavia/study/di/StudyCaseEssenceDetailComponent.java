package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyEmptyContract;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The detail screen uses the empty module and contract, so its activity only needs to implement
 * StudyEmptyContract.View2.
 */
@Component(modules = StudyEmptyModule.class, dependencies = AppComponent.class)
public interface StudyCaseEssenceDetailComponent {
   void inject(StudyCaseEssenceDetailActivity activity);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StudyEmptyContract.View2 view);

    StudyCaseEssenceDetailComponent build();
  }
}

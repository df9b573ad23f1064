/*
 * Dagger component that injects the video activity from StudyVideoModule and AppComponent, with
 * the view bound under StudyVideoParentContract.View2.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyVideoModule.class, dependencies = AppComponent.class)
public interface StudyVideoComponent {
   void inject(StudyVideoActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * AppComponent supplies the app-wide objects the module's bindings depend on; it is required,
     * so build() throws if this call is skipped.
     */
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StudyVideoParentContract.View2 view);

    StudyVideoComponent build();
  }
}

/*
 * Dagger component that injects StudyCaseMyAnalyseFragment using StudyMyCaseAnalysisModule
 * together with the dependencies exposed by AppComponent.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyMyCaseAnalysisContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseMyAnalyseFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyMyCaseAnalysisModule.class, dependencies = AppComponent.class)
public interface StudyCaseMyAnalyseComponent {
   void inject(StudyCaseMyAnalyseFragment fragment);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    /**
     * The view is bound as StudyMyCaseAnalysisContract.View2, so whatever is passed must implement
     * that interface; build() requires both it and appComponent.
     */
    @BindsInstance
    Builder view(StudyMyCaseAnalysisContract.View2 view);

    StudyCaseMyAnalyseComponent build();
  }
}

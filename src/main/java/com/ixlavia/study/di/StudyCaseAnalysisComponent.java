/*
 * Dagger component that fills the case analysis activity's injected fields from
 * StudyCaseAnalyseModule together with the objects AppComponent exposes.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyCaseAnalyseModule.class, dependencies = AppComponent.class)
public interface StudyCaseAnalysisComponent {
   void inject(StudyCaseAnalysisActivity activity);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    /**
     * Puts the given view into the graph so module providers can take it as a parameter; build()
     * fails unless both this and appComponent were called.
     */
    @BindsInstance
    Builder view(StudyCaseAnalyseContract.View2 view);

    StudyCaseAnalysisComponent build();
  }
}

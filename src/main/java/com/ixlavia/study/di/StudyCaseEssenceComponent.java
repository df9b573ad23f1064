/*
 * Dagger component that injects StudyCaseEssenceFragment, combining StudyCaseEssenceModule
 * bindings with the objects AppComponent exposes.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseEssenceFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = StudyCaseEssenceModule.class, dependencies = AppComponent.class)
public interface StudyCaseEssenceComponent {
   void inject(StudyCaseEssenceFragment fragment);

  @Component.Builder
  interface Builder {

    Builder appComponent(AppComponent appComponent);

    /**
     * Binding the view instance lets module providers ask for a StudyCaseEssenceContract.View2
     * without the module holding the view itself.
     */
    @BindsInstance
    Builder view(StudyCaseEssenceContract.View2 view);

    StudyCaseEssenceComponent build();
  }
}

/*
 * Declares the component that injects StudySituationFragment; its Builder takes an AppComponent
 * and a StudySituationContract.View2, and build() returns the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.ui.fragment.StudySituationFragment;
import com.jess.arms.di.component.AppComponent;

public interface StudySituationComponent {
    void inject(StudySituationFragment fragment);

    interface Builder{
        StudySituationComponent build();
        Builder appComponent(AppComponent build);
        Builder module(StudySituationContract.View2 module);
    }
}

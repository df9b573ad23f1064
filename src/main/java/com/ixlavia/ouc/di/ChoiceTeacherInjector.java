/*
 * Declares injection for ChoiceTeacherActivity with a chaining builder: view() takes a
 * ChoiceTeacherContract.View2, appComponent() the AppComponent, and build() returns the injector.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChoiceTeacherInjector {
    void inject(ChoiceTeacherActivity activity);

    public interface Builder{
        public Builder view(ChoiceTeacherContract.View2 view);
        public Builder appComponent(AppComponent appComponent);
        public ChoiceTeacherInjector build();
    }
}

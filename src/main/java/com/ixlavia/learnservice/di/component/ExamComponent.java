/*
 * Supplies LearnExamIndexActivity with its presenter, built from an ExamIndexModule and the
 * app-wide AppComponent. Use builder(), set the app component and the module, call build() and
 * then inject(activity); build throws IllegalStateException for any value never set. Each inject
 * creates a LearnExamIndexModel over the repository manager and fills its app-wide fields through
 * LearnInjector. The module then supplies the model and view for a new presenter, which is filled
 * too and stored on the activity through the base activity's injector.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.ExamIndexModule;
import com.ixlavia.learnservice.mvp.contract.ExamContract;
import com.ixlavia.learnservice.mvp.model.LearnExamIndexModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamIndexPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamIndexActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnExamIndexActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class ExamComponent {
    private final AppComponent appComponent;
    private final ExamIndexModule module;

    private ExamComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnExamIndexActivity target) {
        // One built component can inject several activities. Each call makes its own model and
        // presenter, while the same module instance is asked for the model and view every time.
        LearnExamIndexModel model = LearnInjector.inject(new LearnExamIndexModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamIndexPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ExamIndexModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ExamIndexModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ExamComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new ExamComponent(this);
        }
    }
}

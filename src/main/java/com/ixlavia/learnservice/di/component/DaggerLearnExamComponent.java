/*
 * Creates the presenter for LearnExamDetailActivity and installs it. A Builder gathers the app
 * component and a LearnExamDetailModule, and build rejects a missing one. inject creates the model
 * from the repository manager, routes it through the module's provideModel, takes the view from
 * the module, and runs the model and the presenter through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnExamDetailModule;
import com.ixlavia.learnservice.mvp.contract.ClassmateContract;
import com.ixlavia.learnservice.mvp.model.LearnExamDetailModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamDetailPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnExamDetailActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnExamComponent {
    private final AppComponent appComponent;
    /**
     * Supplies both the processed model and the view for every inject call.
     */
    private final LearnExamDetailModule module;

    /**
     * Takes a one-time copy of the builder's fields, so later changes to the builder do not reach
     * this component.
     */
    private DaggerLearnExamComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made per call. The presenter receives provideModel's result,
     * so the module sits between the raw model and the presenter.
     */
    public void inject(LearnExamDetailActivity target) {
        LearnExamDetailModel model = LearnInjector.inject(new LearnExamDetailModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamDetailPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnExamDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null fails immediately with NullPointerException from checkNotNull, so build only
            // sees null when this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnExamDetailModule(LearnExamDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Refuses to construct without both parts and throws IllegalStateException naming the
         * missing one.
         */
        public DaggerLearnExamComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnExamComponent(this);
        }
    }
}

/*
 * Creates the presenter for LearnScoreActivity and installs it. A Builder collects the app
 * component and a ScoreModule, and build refuses to proceed without both. inject makes the model
 * from the repository manager and hands it with the module to ScoreModelFactory.provideModel. It
 * takes the view from ScoreViewFactory.provideView, and runs the model and the presenter through
 * LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.ScoreModelFactory;
import com.ixlavia.learnservice.di.provider.ScoreModule;
import com.ixlavia.learnservice.di.provider.ScoreViewFactory;
import com.ixlavia.learnservice.mvp.contract.EduInfoContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreModel;
import com.ixlavia.learnservice.mvp.presenter.LearnScorePresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnScoreActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnScoreActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnScoreComponent {
    private final AppComponent appComponent;
    /**
     * Read only by the two static factories in inject.
     */
    private final ScoreModule module;

    /**
     * Copies the builder's values once, so later changes to the builder leave this component
     * unchanged.
     */
    private DaggerLearnScoreComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnScoreActivity target) {
        LearnScoreModel model = LearnInjector.inject(new LearnScoreModel(appComponent.repositoryManager()), appComponent);
        // The presenter receives what the model factory returns, not the raw model. Both factory
        // calls read the module stored at build time, and each call of inject creates a new model
        // and presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnScorePresenter(ScoreModelFactory.provideModel(module, model), ScoreViewFactory.provideView(module)), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ScoreModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null, so a bad argument fails here
            // rather than in build or inject.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder scoreModule(ScoreModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing app component or module stops construction with IllegalStateException naming
         * the missing part.
         */
        public DaggerLearnScoreComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnScoreComponent(this);
        }
    }
}

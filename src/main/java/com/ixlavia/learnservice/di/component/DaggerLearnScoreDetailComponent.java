/*
 * Creates the presenter for LearnScoreDetailActivity and installs it. A Builder gathers the app
 * component and a ScoreDetailModule, and build requires both. inject creates the model from the
 * repository manager and passes it with the module to the static
 * ScoreDetailModelFactory.provideModel. It obtains the view from
 * ScoreDetailViewFactory.provideView, and runs the model and the presenter through
 * LearnInjector.inject before installing the presenter.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.ScoreDetailModelFactory;
import com.ixlavia.learnservice.di.provider.ScoreDetailModule;
import com.ixlavia.learnservice.di.provider.ScoreDetailViewFactory;
import com.ixlavia.learnservice.mvp.contract.BaseContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreDetailModel;
import com.ixlavia.learnservice.mvp.presenter.LearnScoreDetailPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnScoreDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnScoreDetailActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnScoreDetailComponent {
    private final AppComponent appComponent;
    /**
     * Serves as the only input, besides the raw model, to the two static factories used in inject.
     */
    private final ScoreDetailModule module;

    /**
     * Takes the builder's fields by value at this point, so the builder can change afterwards
     * without affecting this component.
     */
    private DaggerLearnScoreDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnScoreDetailActivity target) {
        LearnScoreDetailModel model = LearnInjector.inject(new LearnScoreDetailModel(appComponent.repositoryManager()), appComponent);
        // Each call produces a fresh model and presenter. The presenter is built from the
        // factory's returned model and the factory-supplied view, and never from the raw model
        // directly.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnScoreDetailPresenter(ScoreDetailModelFactory.provideModel(module, model), ScoreDetailViewFactory.provideView(module)), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ScoreDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with NullPointerException, so build() finds null only if
            // this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder scoreDetailModule(ScoreDetailModule module) {
            // Repeated calls overwrite the earlier module, and null is rejected the same way as in
            // the app component setter.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both fields must have been set, or construction fails here with IllegalStateException
         * rather than inside inject.
         */
        public DaggerLearnScoreDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnScoreDetailComponent(this);
        }
    }
}

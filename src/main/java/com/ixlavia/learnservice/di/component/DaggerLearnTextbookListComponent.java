/*
 * Creates the presenter for LearnTextbookListActivity and installs it. A Builder takes the app
 * component and a LearnTextbookListModule, and build refuses to continue without either. inject
 * creates the model from the repository manager, passes it through the module's provideModel,
 * takes the module's view, and runs the model and the presenter through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnTextbookListModule;
import com.ixlavia.learnservice.mvp.contract.TextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookListModel;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookListPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextbookListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnTextbookListActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnTextbookListComponent {
    private final AppComponent appComponent;
    /**
     * Provides both the presenter's model, via provideModel, and its view on every inject call.
     */
    private final LearnTextbookListModule module;

    /**
     * Copies the builder's values once, so changes to the builder after build() do not affect this
     * component.
     */
    private DaggerLearnTextbookListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every call yields a fresh model and presenter. The presenter is given provideModel's result
     * rather than the model created on the line above.
     */
    public void inject(LearnTextbookListActivity target) {
        LearnTextbookListModel model = LearnInjector.inject(new LearnTextbookListModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnTextbookListPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnTextbookListModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails at once with NullPointerException, so build() sees null only
            // when this setter was not called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnTextbookListModule(LearnTextbookListModule module) {
            // Null is rejected the same way here, and a later call overwrites the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Requires both parts and throws IllegalStateException for whichever one is missing,
         * checking the app component first.
         */
        public DaggerLearnTextbookListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnTextbookListComponent(this);
        }
    }
}

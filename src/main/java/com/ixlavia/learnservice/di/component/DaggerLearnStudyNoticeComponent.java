/*
 * Creates the presenter for LearnStudyNoticeActivity and installs it. A Builder collects the app
 * component and a LearnStudyNoticeModule, and both must be present before build succeeds. inject
 * makes a StudyNoticeModel from the repository manager and passes it through the module's
 * provideModel. It pairs the result with the module's view, and runs the model and the presenter
 * through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnStudyNoticeModule;
import com.ixlavia.learnservice.mvp.contract.StudyNoticeListContract;
import com.ixlavia.learnservice.mvp.model.StudyNoticeModel;
import com.ixlavia.learnservice.mvp.presenter.StudyNoticePresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnStudyNoticeActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnStudyNoticeComponent {
    private final AppComponent appComponent;
    /**
     * Supplies both the processed model and the view to every presenter this component builds.
     */
    private final LearnStudyNoticeModule module;

    /**
     * Copies the builder's values once, so the built component is unaffected by later builder
     * calls.
     */
    private DaggerLearnStudyNoticeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are created per call. The model comes first because provideModel
     * needs it, and the presenter gets provideModel's result rather than the raw model.
     */
    public void inject(LearnStudyNoticeActivity target) {
        StudyNoticeModel model = LearnInjector.inject(new StudyNoticeModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new StudyNoticePresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnStudyNoticeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on a null argument, so a null value never
            // reaches build() through this path.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnStudyNoticeModule(LearnStudyNoticeModule module) {
            // Later calls replace the earlier module, and null is rejected with
            // NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException when either the app component or the module was never
         * supplied.
         */
        public DaggerLearnStudyNoticeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnStudyNoticeComponent(this);
        }
    }
}

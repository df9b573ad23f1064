/*
 * Creates the presenter for LearnStudyNoticeDetailActivity and installs it. A Builder collects the
 * app component and a StudyNoticeDetailModule, and build rejects a missing one. inject mixes two
 * styles: the model goes through the static StudyNoticeDetailModelFactory.provideModel with the
 * module, while the view comes straight from the module's getView. The model and the presenter
 * both pass through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.StudyNoticeDetailModelFactory;
import com.ixlavia.learnservice.di.provider.StudyNoticeDetailModule;
import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.LearnStudyNoticeDetailModel;
import com.ixlavia.learnservice.mvp.presenter.LearnStudyNoticeDetailPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnStudyNoticeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnStudyNoticeDetailActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnStudyNoticeDetailComponent {
    private final AppComponent appComponent;
    /**
     * Read twice per inject call: once by the static model factory and once for its view.
     */
    private final StudyNoticeDetailModule module;

    /**
     * The builder's fields are copied at this moment, so modifying the builder later does not
     * alter this component.
     */
    private DaggerLearnStudyNoticeDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnStudyNoticeDetailActivity target) {
        LearnStudyNoticeDetailModel model = LearnInjector.inject(new LearnStudyNoticeDetailModel(appComponent.repositoryManager()), appComponent);
        // Each call makes a fresh model and presenter. The presenter gets the factory's returned
        // model, not the raw one, together with the module's view.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnStudyNoticeDetailPresenter(StudyNoticeDetailModelFactory.provideModel(module, model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private StudyNoticeDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException on null through checkNotNull, so build() meets null only
            // when this setter was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder studyNoticeDetailModule(StudyNoticeDetailModule module) {
            // Calling this again replaces the stored module, and null is refused the same way.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both parts are mandatory, and a missing one stops construction with
         * IllegalStateException instead of a later failure in inject.
         */
        public DaggerLearnStudyNoticeDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnStudyNoticeDetailComponent(this);
        }
    }
}

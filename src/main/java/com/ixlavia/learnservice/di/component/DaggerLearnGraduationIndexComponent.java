/*
 * Creates the presenter for LearnGraduationIndexActivity and installs it. A Builder collects the
 * app component and a GraduationIndexModule, and both are required. Unlike the module-method
 * style, inject calls the static GraduationIndexModelFactory.provideModel with the module and the
 * new model, and gets the view from GraduationIndexViewFactory.provideView. The model and the
 * presenter both pass through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.GraduationIndexModelFactory;
import com.ixlavia.learnservice.di.provider.GraduationIndexModule;
import com.ixlavia.learnservice.di.provider.GraduationIndexViewFactory;
import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationIndexModel;
import com.ixlavia.learnservice.mvp.presenter.LearnGraduationIndexPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnGraduationIndexActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnGraduationIndexActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnGraduationIndexComponent {
    private final AppComponent appComponent;
    /**
     * Passed to both static factories on every inject call, and is not read anywhere else.
     */
    private final GraduationIndexModule module;

    /**
     * Copies the builder's values at build time, so changing the builder afterwards does not
     * affect this component.
     */
    private DaggerLearnGraduationIndexComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnGraduationIndexActivity target) {
        LearnGraduationIndexModel model = LearnInjector.inject(new LearnGraduationIndexModel(appComponent.repositoryManager()), appComponent);
        // The presenter gets whatever the model factory returns for this module and model, not the
        // raw model. A new model and presenter are built on each call.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnGraduationIndexPresenter(GraduationIndexModelFactory.provideModel(module, model), GraduationIndexViewFactory.provideView(module)), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GraduationIndexModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null, so a bad argument fails here and
            // not inside inject.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder graduationIndexModule(GraduationIndexModule module) {
            // Same null check as the app component setter. Calling it again replaces the earlier
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stops with IllegalStateException when either part was never supplied, because the
         * setters already reject null.
         */
        public DaggerLearnGraduationIndexComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnGraduationIndexComponent(this);
        }
    }
}

/*
 * Wires the presenter of LearnGraduationPromiseActivity from a GraduationPromiseModule and the
 * AppComponent. After builder() receives both and build() checks them, inject creates a
 * LearnGraduationPromiseModel on the repository manager and fills its app-wide fields through
 * LearnInjector. Unlike the other module-based components here, it does not call the module
 * directly. It passes the module to the static GraduationPromiseModelFactory and
 * GraduationPromiseViewFactory to get the presenter's model and view, and the new presenter is
 * filled by LearnInjector and set on the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.GraduationPromiseModelFactory;
import com.ixlavia.learnservice.di.provider.GraduationPromiseModule;
import com.ixlavia.learnservice.di.provider.GraduationPromiseViewFactory;
import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationPromiseModel;
import com.ixlavia.learnservice.mvp.presenter.LearnGraduationPromisePresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnGraduationPromiseActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnGraduationPromiseActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class LearnActivityComponent {
    private final AppComponent appComponent;
    private final GraduationPromiseModule module;

    private LearnActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnGraduationPromiseActivity target) {
        LearnGraduationPromiseModel model = LearnInjector.inject(new LearnGraduationPromiseModel(appComponent.repositoryManager()), appComponent);
        // The model built just above is the one handed to GraduationPromiseModelFactory, so
        // whatever that returns is what reaches the presenter. Each call repeats the whole chain
        // and keeps nothing.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnGraduationPromisePresenter(GraduationPromiseModelFactory.provideModel(module, model), GraduationPromiseViewFactory.provideView(module)), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GraduationPromiseModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder graduationPromiseModule(GraduationPromiseModule module) {
            // A null module fails here with NullPointerException from checkNotNull; build's own
            // null test only catches this setter never being called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LearnActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new LearnActivityComponent(this);
        }
    }
}

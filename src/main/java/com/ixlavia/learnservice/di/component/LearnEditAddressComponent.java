/*
 * Provides LearnEditAddressActivity with its presenter, combining a LearnEditAddressModule and the
 * AppComponent. The Builder must receive both before build, which otherwise throws
 * IllegalStateException naming what is absent. inject then creates a LearnEditAddressModel on the
 * repository manager and has LearnInjector fill its app-wide fields. It passes the model through
 * module.provideModel and pairs it with module.getView() in a new presenter, which LearnInjector
 * fills before it is set on the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnEditAddressModule;
import com.ixlavia.learnservice.mvp.contract.CityAddressContract;
import com.ixlavia.learnservice.mvp.model.LearnEditAddressModel;
import com.ixlavia.learnservice.mvp.presenter.LearnEditAddressPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnEditAddressActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnEditAddressActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class LearnEditAddressComponent {
    private final AppComponent appComponent;
    private final LearnEditAddressModule module;

    private LearnEditAddressComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnEditAddressActivity target) {
        LearnEditAddressModel model = LearnInjector.inject(new LearnEditAddressModel(appComponent.repositoryManager()), appComponent);
        // Filling runs after construction, so fields of the app-wide types are still unset while
        // the presenter's constructor runs.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnEditAddressPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnEditAddressModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(LearnEditAddressModule module) {
            // checkNotNull fails fast on null with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LearnEditAddressComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new LearnEditAddressComponent(this);
        }
    }
}

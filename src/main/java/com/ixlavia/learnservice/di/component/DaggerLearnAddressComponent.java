/*
 * Creates the presenter for LearnAddressActivity and installs it. A Builder collects the app
 * component and a LearnAddressModule, and both are required. inject builds the model from the app
 * component's repository manager, passes it through the module, pairs it with the module's view,
 * and runs the model and the presenter through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnAddressModule;
import com.ixlavia.learnservice.mvp.contract.AddressContract;
import com.ixlavia.learnservice.mvp.model.LearnAddressModel;
import com.ixlavia.learnservice.mvp.presenter.LearnAddressPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAddressActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnAddressActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnAddressComponent {
    /**
     * inject reads this for the repository manager and also passes it to LearnInjector.inject for
     * both the model and the presenter.
     */
    private final AppComponent appComponent;
    private final LearnAddressModule module;

    /**
     * Copies the builder's values once, so changing the builder after build() does not change this
     * component.
     */
    private DaggerLearnAddressComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new model and presenter. The model is built first because the module's
     * provideModel takes it, and the presenter gets what provideModel returns rather than the raw
     * model.
     */
    public void inject(LearnAddressActivity target) {
        LearnAddressModel model = LearnInjector.inject(new LearnAddressModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnAddressPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnAddressModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null, so build() only sees null when
            // this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnAddressModule(LearnAddressModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both parts are required, and a missing one fails here with IllegalStateException instead
         * of later inside inject.
         */
        public DaggerLearnAddressComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnAddressComponent(this);
        }
    }
}

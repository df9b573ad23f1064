/*
 * Creates the presenter for LearnTextBookFirmOrderActivity and installs it. A Builder gathers the
 * app component and a LearnTextBookFirmOrderModule, and build requires both. inject makes the
 * model from the repository manager, routes it through the module's provideModel, and adds the
 * module's view. The model and the presenter both pass through LearnInjector.inject before the
 * presenter is installed.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnTextBookFirmOrderModule;
import com.ixlavia.learnservice.mvp.contract.PostageContract;
import com.ixlavia.learnservice.mvp.model.LearnTextBookFirmOrderModel;
import com.ixlavia.learnservice.mvp.presenter.LearnTextBookFirmOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnTextBookFirmOrderActivity its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnTextBookFirmOrderComponent {
    private final AppComponent appComponent;
    /**
     * Sits between the raw model and the presenter, and also supplies the presenter's view.
     */
    private final LearnTextBookFirmOrderModule module;

    /**
     * Takes a one-time copy of the builder's fields, so later builder changes are not seen here.
     */
    private DaggerLearnTextBookFirmOrderComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are built per call. The model must exist first because
     * provideModel takes it, and the presenter receives provideModel's result.
     */
    public void inject(LearnTextBookFirmOrderActivity target) {
        LearnTextBookFirmOrderModel model = LearnInjector.inject(new LearnTextBookFirmOrderModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnTextBookFirmOrderPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnTextBookFirmOrderModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null, so null is caught here rather than
            // inside inject.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnTextBookFirmOrderModule(LearnTextBookFirmOrderModule module) {
            // Null is refused with NullPointerException, and a second call replaces the first
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing part when either setter was never
         * called.
         */
        public DaggerLearnTextBookFirmOrderComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnTextBookFirmOrderComponent(this);
        }
    }
}

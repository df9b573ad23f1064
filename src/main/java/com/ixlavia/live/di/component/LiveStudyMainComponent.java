/*
 * Builds an injector from an AppComponent and a LiveStudyMainModule, then gives each
 * LiveStudyMainActivity passed to inject a new presenter. The constructor asks
 * LiveStudyMainViewFactory for the module's view once and keeps it, so every injection by one
 * component uses that same view. App-wide services reach the model and presenter factories as
 * method references and are read only when the factories call them.
 */
package com.ixlavia.live.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.live.di.module.LiveStudyMainModule;
import com.ixlavia.live.di.module.LiveStudyMainViewFactory;
import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.ixlavia.live.mvp.model.LiveStudyMainModel;
import com.ixlavia.live.mvp.model.LiveStudyMainModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveStudyMainPresenterFactory;
import com.ixlavia.live.mvp.ui.activity.LiveStudyMainActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a LiveStudyMainActivity with its presenter: one model and one presenter per injection.
 */
public final class LiveStudyMainComponent {
    private final AppComponent appComponent;
    private final LiveStudyMainContract.View2 view;

    private LiveStudyMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        // Fetched a single time here; inject never asks the module again.
        this.view = LiveStudyMainViewFactory.create(builder.liveStudyMainModule).get();
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LiveStudyMainActivity target) {
        // A new model is made per call and passed on through a lambda, so the presenter factory
        // sees exactly this instance.
        final LiveStudyMainModel model = LiveStudyMainModel_Factory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(target, LiveStudyMainPresenterFactory.newInstance(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
    private LiveStudyMainModule liveStudyMainModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder liveStudyMainModule(LiveStudyMainModule module) {
            // A null module throws NullPointerException here, before build().
            this.liveStudyMainModule = Preconditions.checkNotNull(module);
            return this;
        }

        public LiveStudyMainComponent build() {
            // The two setters may be called in any order; only this check at build time needs the
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LiveStudyMainComponent(this);
        }
    }
}

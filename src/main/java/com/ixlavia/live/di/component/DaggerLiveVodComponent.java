/*
 * Builds an injector from an AppComponent and a LiveVodContract.View2, and gives each
 * LiveVodActivity passed to inject a new presenter. The view is stored as the builder received it.
 * The app-wide services are passed to the model and presenter factories as method references, so
 * the AppComponent is read only when those factories call them.
 */
package com.ixlavia.live.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.live.mvp.contract.LiveVodContract;
import com.ixlavia.live.mvp.model.LiveVodModel;
import com.ixlavia.live.mvp.model.LiveVodModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveVodPresenterFactory;
import com.ixlavia.live.mvp.ui.activity.LiveVodActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a LiveVodActivity with its presenter: one model and one presenter per injection.
 */
public final class DaggerLiveVodComponent {
    private final AppComponent appComponent;
    private final LiveVodContract.View2 view;

    private DaggerLiveVodComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LiveVodActivity target) {
        // Each call makes its own model. The presenter factory receives it through a lambda that
        // always returns this one instance.
        final LiveVodModel model = LiveVodModel_Factory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(target, LiveVodPresenterFactory.newInstance(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
    private LiveVodContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(LiveVodContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerLiveVodComponent build() {
            // build() throws IllegalStateException when appComponent(...) was never called, while
            // the setters throw NullPointerException for a null argument.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLiveVodComponent(this);
        }
    }
}

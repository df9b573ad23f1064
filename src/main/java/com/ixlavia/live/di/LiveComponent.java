/*
 * Builds an injector from an AppComponent and a LiveTutoringContract.View2, then gives a new
 * presenter to each LiveTutoringActivity passed to inject. The builder must receive the
 * AppComponent before build(). inject reads both stored fields and passes the app-wide services as
 * method references, so the AppComponent is asked for them only when the factories call those
 * suppliers.
 */
package com.ixlavia.live.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.live.mvp.contract.LiveTutoringContract;
import com.ixlavia.live.mvp.model.LiveTutoringModel;
import com.ixlavia.live.mvp.model.LiveTutoringModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveTutoringPresenterFactory;
import com.ixlavia.live.mvp.ui.activity.LiveTutoringActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a LiveTutoringActivity with its presenter: one model and one presenter per injection.
 */
public final class LiveComponent {
    private final AppComponent appComponent;
    private final LiveTutoringContract.View2 view;

    private LiveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LiveTutoringActivity target) {
        // A new model is made on each call. The lambda below hands the presenter factory that one
        // instance, and the view lambda returns the view fixed at build time.
        final LiveTutoringModel model = LiveTutoringModel_Factory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(target, LiveTutoringPresenterFactory.newInstance(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
    private LiveTutoringContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with a NullPointerException, so build() only has to catch a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(LiveTutoringContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public LiveComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LiveComponent(this);
        }
    }
}

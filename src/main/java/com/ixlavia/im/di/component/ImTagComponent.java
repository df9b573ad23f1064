/*
 * Builds a component from the app-wide AppComponent and an ImTagModule, then wires a student tag
 * screen whenever inject is called. The Builder's module and appComponent setters must both be
 * called before build succeeds. inject makes the model with newInstance from method references
 * into the AppComponent and builds the presenter with the module's view. It sets four presenter
 * fields from the AppComponent and finally stores the presenter in the activity.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.di.module.ImTagModule;
import com.ixlavia.im.mvp.model.IMTagModelFactory;
import com.ixlavia.im.mvp.presenter.IMTagPresenter;
import com.ixlavia.im.mvp.presenter.IMTagPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMTagActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMTagActivity with its presenter: one model and one presenter per injection.
 */
public final class ImTagComponent {
    /**
     * Final and non-null once build has returned.
     */
    private final AppComponent appComponent;
    private final ImTagModule module;

    private ImTagComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMTagActivity target) {
        // The method references defer each AppComponent lookup until the model or factory invokes
        // it. The view comes from the ImTagModule.
        IMTagPresenter presenter = new IMTagPresenter(IMTagModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMTagPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMTagPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMTagPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMTagPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // Comes last so that the activity receives a presenter whose fields are all injected.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ImTagModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ImTagModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ImTagComponent build() {
            // Only a setter that was never called can trigger this, since null arguments fail
            // earlier.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and module must be set");
            }
            return new ImTagComponent(this);
        }
    }
}

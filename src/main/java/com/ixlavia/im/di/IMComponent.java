/*
 * Builds a component from the app-wide AppComponent and an IMGroupDataViewModule, then wires a
 * group data screen on every inject call. The Builder gathers both inputs through its viewModule
 * and appComponent setters, and build checks that both are present. inject creates the model with
 * newInstance from method references into the AppComponent and joins it with the module's view in
 * a new presenter. After four field injections from the AppComponent, it stores the presenter in
 * the activity.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.IMGroupDataViewModule;
import com.ixlavia.im.mvp.model.IMGroupDataModelFactory;
import com.ixlavia.im.mvp.presenter.IMGroupDataPresenter;
import com.ixlavia.im.mvp.presenter.IMGroupDataPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMGroupDataActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMGroupDataActivity with its presenter: one model and one presenter per injection.
 */
public final class IMComponent {
    /**
     * Both are set only in the private constructor and are guaranteed non-null by the Builder.
     */
    private final AppComponent appComponent;
    private final IMGroupDataViewModule module;

    private IMComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMGroupDataActivity target) {
        // Each inject call creates a new model and presenter. Nothing is cached between calls, so
        // injecting two activities gives them separate presenters.
        IMGroupDataPresenter presenter = new IMGroupDataPresenter(IMGroupDataModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMGroupDataPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMGroupDataPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMGroupDataPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMGroupDataPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // This runs after the presenter's fields are filled, so the activity receives a fully
        // wired presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IMGroupDataViewModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(IMGroupDataViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public IMComponent build() {
            // Reached only when appComponent or viewModule was skipped, since null arguments are
            // already rejected by the setters.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and viewModule must be set");
            }
            return new IMComponent(this);
        }
    }
}

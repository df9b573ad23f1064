/*
 * Builds a component from the app-wide AppComponent and an ImTableModule, then wires a form list
 * screen when inject is called. The Builder requires both inputs before build returns. inject
 * builds the model with newInstance, passing method references to the repository manager, Gson and
 * application. It constructs the presenter from that model and the module's view, injects four
 * more AppComponent services into the presenter, and gives the result to the activity.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.ImTableModule;
import com.ixlavia.im.mvp.model.IMTableListModelFactory;
import com.ixlavia.im.mvp.presenter.IMTableListPresenter;
import com.ixlavia.im.mvp.presenter.IMTableListPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMTableListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMTableListActivity with its presenter: one model and one presenter per injection.
 */
public final class ImActivityComponent {
    /**
     * Immutable after construction and non-null, enforced by the Builder's null checks and by
     * build.
     */
    private final AppComponent appComponent;
    private final ImTableModule module;

    private ImActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMTableListActivity target) {
        // The three method references are evaluated against this component's AppComponent whenever
        // they are invoked, not when they are created here.
        IMTableListPresenter presenter = new IMTableListPresenter(IMTableListModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMTableListPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMTableListPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMTableListPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMTableListPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // The presenter is stored in the activity last, once its error handler, application, image
        // loader and app manager are set.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ImTableModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder imTableModule(ImTableModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ImActivityComponent build() {
            // Catches a Builder with a missing setter call; a null passed to a setter has already
            // thrown.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and imTableModule must be set");
            }
            return new ImActivityComponent(this);
        }
    }
}

/*
 * Builds a component from the app-wide AppComponent and an ImTestModule, then wires a test login
 * screen on every inject call. The Builder needs both the module and the AppComponent before build
 * returns a component. inject creates the model with newInstance from method references into the
 * AppComponent and the presenter from that model and the module's view. It then injects four
 * AppComponent services and hands the presenter to the activity.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.di.module.ImTestModule;
import com.ixlavia.im.mvp.model.IMTestModelFactory;
import com.ixlavia.im.mvp.presenter.IMTestPresenter;
import com.ixlavia.im.mvp.presenter.IMTestPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMTestActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMTestActivity with its presenter: one model and one presenter per injection.
 */
public final class ImTestComponent {
    /**
     * Set once from the Builder and guaranteed non-null.
     */
    private final AppComponent appComponent;
    private final ImTestModule module;

    private ImTestComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMTestActivity target) {
        // A new model and presenter are created per call. The AppComponent values behind the
        // method references are read only when the references are invoked.
        IMTestPresenter presenter = new IMTestPresenter(IMTestModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMTestPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMTestPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMTestPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMTestPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // The presenter is stored last, after its error handler, application, image loader and app
        // manager are set.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ImTestModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ImTestModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ImTestComponent build() {
            // The setters already reject null, so this throw means a setter call was skipped.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and module must be set");
            }
            return new ImTestComponent(this);
        }
    }
}

/*
 * Builds a component from the app-wide AppComponent and an IMTaskModule, then wires a task list
 * fragment on each inject call. The Builder takes both inputs and build checks that neither was
 * skipped. inject makes the model with newInstance from method references into the AppComponent,
 * builds the presenter with the module's view, and sets four more presenter fields. Unlike the
 * activity components, it stores the presenter through the fragment members injector.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.im.injection.chat.IMTaskModule;
import com.ixlavia.im.mvp.model.IMTaskModelFactory;
import com.ixlavia.im.mvp.presenter.IMTaskPresenter;
import com.ixlavia.im.mvp.presenter.IMTaskPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.fragment.IMTaskFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMTaskFragment with its presenter: one model and one presenter per injection.
 */
public final class ImComponent {
    /**
     * Set once from the Builder and never null after build has succeeded.
     */
    private final AppComponent appComponent;
    private final IMTaskModule module;

    private ImComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMTaskFragment target) {
        // A fresh model and presenter are made per call. The view is whatever the module held when
        // the Builder received it.
        IMTaskPresenter presenter = new IMTaskPresenter(IMTaskModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMTaskPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMTaskPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMTaskPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMTaskPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // Uses the fragment injector because the target is a fragment, and runs only after the
        // presenter is fully set up.
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IMTaskModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder iMTaskModule(IMTaskModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ImComponent build() {
            // Fails only when a setter was never called, because the setters throw on a null
            // argument.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and iMTaskModule must be set");
            }
            return new ImComponent(this);
        }
    }
}

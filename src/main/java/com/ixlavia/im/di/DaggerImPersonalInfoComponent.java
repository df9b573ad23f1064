/*
 * Builds a component from the app-wide AppComponent and an ImPersonalInfoModule, then wires a
 * member profile screen each time inject is called. The Builder must receive both inputs before
 * build succeeds. inject makes a fresh model through the factory, using method references into the
 * AppComponent, and builds the presenter from it and the module's view. It fills the presenter's
 * error handler, application, image loader and app manager, and finally stores the presenter in
 * the activity.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.ImPersonalInfoModule;
import com.ixlavia.im.mvp.model.IMPersonalInfoModelFactory;
import com.ixlavia.im.mvp.presenter.IMPersonalInfoPresenter;
import com.ixlavia.im.mvp.presenter.IMPersonalInfoPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMPersonalInfoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMPersonalInfoActivity with its presenter: one model and one presenter per injection.
 */
public final class DaggerImPersonalInfoComponent {
    /**
     * Fixed at construction from the Builder and non-null, because the Builder setters and build
     * both check for null.
     */
    private final AppComponent appComponent;
    private final ImPersonalInfoModule module;

    private DaggerImPersonalInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMPersonalInfoActivity target) {
        // Method references defer each lookup on the AppComponent until the model or factory
        // invokes it. The view comes from the module, so the module must already hold the screen
        // when inject runs.
        IMPersonalInfoPresenter presenter = new IMPersonalInfoPresenter(IMPersonalInfoModelFactory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMPersonalInfoPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMPersonalInfoPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMPersonalInfoPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMPersonalInfoPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // Handing the presenter over is the last step, after every presenter field has been set.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ImPersonalInfoModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder imPersonalInfoModule(ImPersonalInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerImPersonalInfoComponent build() {
            // A Builder whose setters were never called fails here with IllegalStateException. A
            // null argument to a setter has already failed with the null check.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and imPersonalInfoModule must be set");
            }
            return new DaggerImPersonalInfoComponent(this);
        }
    }
}

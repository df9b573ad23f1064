/*
 * Builds a component from the app-wide AppComponent and a ChatModule, then wires a group file
 * screen on each inject call. The Builder takes the ChatModule through chatModule, and build
 * throws unless both inputs were given. inject creates the model through the factory from method
 * references into the AppComponent and constructs the presenter with the module's view. It injects
 * four more services into the presenter and stores it in the activity.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.di.module.ChatModule;
import com.ixlavia.im.mvp.model.IMGroupFileModelFactory;
import com.ixlavia.im.mvp.presenter.IMGroupFilePresenter;
import com.ixlavia.im.mvp.presenter.IMGroupFilePresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMGroupFileActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMGroupFileActivity with its presenter: one model and one presenter per injection.
 */
public final class IMComponent {
    /**
     * Both fields come from the Builder once and cannot be null after build.
     */
    private final AppComponent appComponent;
    private final ChatModule module;

    private IMComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMGroupFileActivity target) {
        // The ChatModule supplies the group file view. Every call yields a new model and
        // presenter, with nothing shared between calls.
        IMGroupFilePresenter presenter = new IMGroupFilePresenter(IMGroupFileModelFactory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMGroupFilePresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMGroupFilePresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMGroupFilePresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMGroupFilePresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // Runs after every presenter field is set, so the activity never sees a half-built
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChatModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chatModule(ChatModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public IMComponent build() {
            // The setters reject null, so only a skipped setter call reaches this throw.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and chatModule must be set");
            }
            return new IMComponent(this);
        }
    }
}

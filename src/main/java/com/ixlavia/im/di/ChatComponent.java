/*
 * Builds ChatActivity's presenter through ChatPresenterFactory and sets it on the activity. The
 * factory gets suppliers for the model, for the view from ChatViewModule, and for the app
 * component's error handler, application, image loader and app manager. The builder needs both the
 * app component and the module.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.ChatViewModule;
import com.ixlavia.im.injection.chat.ChatViewFactory;
import com.ixlavia.im.mvp.model.ChatModelFactory;
import com.ixlavia.im.mvp.presenter.ChatPresenterFactory;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a ChatActivity with its presenter: one model and one presenter per injection.
 */
public final class ChatComponent {
    private final AppComponent appComponent;
    private final ChatViewModule module;

    private ChatComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ChatActivity target) {
        // The model and view are passed as lambdas, so they are created only when the presenter
        // factory asks for them; the app component's getters are passed as method references.
        BaseActivity_MembersInjector.injectMPresenter(target, ChatPresenterFactory.createPresenter(
                () -> ChatModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                () -> ChatViewFactory.provideView(module),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChatViewModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here at once; build's check only catches a setter that was
            // never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chatViewModule(ChatViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChatComponent build() {
            // For example, calling build with only appComponent set throws at this point.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and chatViewModule must be set");
            }
            return new ChatComponent(this);
        }
    }
}

/*
 * Builds ChatFragment's presenter through ChatFraPresenterFactory and sets it on the fragment
 * through the fragment members injector. The factory gets suppliers for the model, for the view
 * from ChatFraViewModule, and for the app component's error handler, application, image loader and
 * app manager. The builder needs both the app component and the module.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.im.injection.chat.ChatFraViewModule;
import com.ixlavia.im.injection.chat.ChatFraViewFactory;
import com.ixlavia.im.mvp.model.ChatFraModelFactory;
import com.ixlavia.im.mvp.presenter.ChatFraPresenterFactory;
import com.ixlavia.im.mvp.ui.fragment.ChatFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a ChatFragment with its presenter: one model and one presenter per injection.
 */
public final class ChatFraComponent {
    private final AppComponent appComponent;
    private final ChatFraViewModule module;

    private ChatFraComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ChatFragment target) {
        // The model and view are passed as lambdas, so they are created only when the presenter
        // factory asks for them; the app component's getters are passed as method references.
        BaseFragment_MembersInjector.injectMPresenter(target, ChatFraPresenterFactory.createPresenter(
                () -> ChatFraModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                () -> ChatFraViewFactory.provideView(module),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChatFraViewModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here at once; build's check only catches a setter that was
            // never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chatFraViewModule(ChatFraViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChatFraComponent build() {
            // For example, calling build with only appComponent set throws at this point.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and chatFraViewModule must be set");
            }
            return new ChatFraComponent(this);
        }
    }
}

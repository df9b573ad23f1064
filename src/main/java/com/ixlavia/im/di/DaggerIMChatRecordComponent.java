/*
 * Builds the presenter for IMChatRecordActivity. inject creates a model through the model factory
 * from the app component's repository manager, Gson and application, and takes the view from
 * IMChatRecordViewModule through the view factory. It then fills in the error handler,
 * application, image loader and app manager and sets the result as the activity's presenter. The
 * builder needs both the app component and the module.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.IMChatRecordViewFactory;
import com.ixlavia.im.injection.chat.IMChatRecordViewModule;
import com.ixlavia.im.mvp.model.IMChatRecordModelFactory;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenter;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMChatRecordActivity with its presenter: one model and one presenter per injection.
 */
public final class DaggerIMChatRecordComponent {
    private final AppComponent appComponent;
    private final IMChatRecordViewModule module;

    private DaggerIMChatRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMChatRecordActivity target) {
        // Each call makes a new model and presenter, so calling inject twice on one activity
        // replaces its presenter with another one.
        IMChatRecordPresenter presenter = new IMChatRecordPresenter(IMChatRecordModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                IMChatRecordViewFactory.provideView(module));
        // These four members are set before the presenter is handed to the activity, so the
        // activity never receives a presenter that lacks them.
        IMChatRecordPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMChatRecordPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMChatRecordPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMChatRecordPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IMChatRecordViewModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here at once; build's check only catches a setter that was
            // never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder imChatRecordViewModule(IMChatRecordViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerIMChatRecordComponent build() {
            // For example, builder().appComponent(c).build() without imChatRecordViewModule throws
            // at this point.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and imChatRecordViewModule must be set");
            }
            return new DaggerIMChatRecordComponent(this);
        }
    }
}

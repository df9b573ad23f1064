/*
 * Builds the presenter for IMChatRecordSelectTeacherActivity. inject creates a model through the
 * model factory from the app component's repository manager, Gson and application, and takes the
 * view from IMChatRecordSelectTeacherViewModule through the view factory. It then fills in the
 * error handler, application, image loader and app manager and sets the result as the activity's
 * presenter. Unlike the other builders here, this one takes the app component through initialize
 * and the module through viewModule.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.IMChatRecordSelectTeacherViewFactory;
import com.ixlavia.im.injection.chat.IMChatRecordSelectTeacherViewModule;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModelFactory;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenter;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordSelectTeacherActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMChatRecordSelectTeacherActivity with its presenter: one model and one presenter per injection.
 */
public final class DaggerIMChatRecordSelectTeacherComponent {
    private final AppComponent appComponent;
    private final IMChatRecordSelectTeacherViewModule module;

    private DaggerIMChatRecordSelectTeacherComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMChatRecordSelectTeacherActivity target) {
        // Each call makes a new model and presenter, so calling inject twice on one activity
        // replaces its presenter with another one.
        IMChatRecordSelectTeacherPresenter presenter = new IMChatRecordSelectTeacherPresenter(IMChatRecordSelectTeacherModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                IMChatRecordSelectTeacherViewFactory.provideView(module));
        // These four members are set before the presenter is handed to the activity, so the
        // activity never receives a presenter that lacks them.
        IMChatRecordSelectTeacherPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IMChatRecordSelectTeacherViewModule module;

        private Builder() {
        }

        /**
         * Callers of this builder must use initialize(...) where the other builders use
         * appComponent(...); a null argument fails here at once.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(IMChatRecordSelectTeacherViewModule module) {
            // A null module fails here at once, so build's check only catches viewModule never
            // being called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerIMChatRecordSelectTeacherComponent build() {
            if (appComponent == null || module == null) {
                // The message names this builder's own setters. For example,
                // builder().initialize(c).build() without viewModule throws here.
                throw new IllegalStateException("initialize and viewModule must be set");
            }
            return new DaggerIMChatRecordSelectTeacherComponent(this);
        }
    }
}

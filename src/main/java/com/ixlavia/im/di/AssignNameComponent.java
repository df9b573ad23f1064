/*
 * Builds the presenter for IMAssignNameActivity. inject creates a model through the model factory
 * from the app component's repository manager, Gson and application, and pairs it with the view
 * from the module. It then fills in the error handler, application, image loader and app manager
 * and sets the result as the activity's presenter. The builder needs both the app component and
 * the module before build.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.AssignNameModule;
import com.ixlavia.im.mvp.model.ActivityAssignNameModelFactory;
import com.ixlavia.im.mvp.presenter.ActivityAssignNamePresenter;
import com.ixlavia.im.mvp.presenter.ActivityAssignNamePresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMAssignNameActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMAssignNameActivity with its presenter: one model and one presenter per injection.
 */
public final class AssignNameComponent {
    private final AppComponent appComponent;
    private final AssignNameModule module;

    private AssignNameComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new model and presenter, so calling inject twice on one activity replaces
     * its presenter with another one.
     */
    public void inject(IMAssignNameActivity target) {
        ActivityAssignNamePresenter presenter = new ActivityAssignNamePresenter(ActivityAssignNameModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        ActivityAssignNamePresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        ActivityAssignNamePresenterMembersInjector.injectApplication(presenter, appComponent.application());
        ActivityAssignNamePresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        ActivityAssignNamePresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AssignNameModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull rejects a null argument right here, so build's check only catches a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder assignNameModule(AssignNameModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AssignNameComponent build() {
            // For example, builder().appComponent(c).build() without assignNameModule throws at
            // this point.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and assignNameModule must be set");
            }
            return new AssignNameComponent(this);
        }
    }
}

/*
 * Builds a component from the app-wide AppComponent and a GroupMembersContract.View2, then wires a
 * group members screen on each inject call. Unlike the module-based components, the view itself is
 * passed to the Builder and kept directly, with no module in between. inject creates the model
 * through the factory from method references into the AppComponent and builds the presenter with
 * the stored view. It then sets four presenter fields and gives the presenter to the activity.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.mvp.contract.GroupMembersContract;
import com.ixlavia.im.mvp.model.IMGroupMembersModelFactory;
import com.ixlavia.im.mvp.presenter.IMGroupMembersPresenter;
import com.ixlavia.im.mvp.presenter.IMGroupMembersPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMGroupMembersActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects an IMGroupMembersActivity with its presenter: one model and one presenter per injection.
 */
public final class GroupMembersComponent {
    /**
     * The view is kept directly rather than inside a module. Both fields are non-null after build.
     */
    private final AppComponent appComponent;
    private final GroupMembersContract.View2 view;

    private GroupMembersComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMGroupMembersActivity target) {
        // The method references defer reading the repository manager, Gson and application from
        // the AppComponent until they are invoked.
        IMGroupMembersPresenter presenter = new IMGroupMembersPresenter(IMGroupMembersModelFactory.provideInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application), view);
        IMGroupMembersPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMGroupMembersPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMGroupMembersPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMGroupMembersPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // The presenter is handed over last, after the error handler, application, image loader
        // and app manager are injected.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GroupMembersContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(GroupMembersContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public GroupMembersComponent build() {
            // Reached only when the view or appComponent setter was never called, since a null
            // argument already fails in the setter.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new GroupMembersComponent(this);
        }
    }
}

/*
 * Builds a component from the app-wide AppComponent and an ImNoticeModule, then wires a notice
 * list screen on each inject call. A fluent Builder collects both inputs and build refuses to go
 * on until both are present. inject creates the model from three method references into the
 * AppComponent and passes it, with the module's view, to the presenter's constructor. It then sets
 * four more presenter fields from the AppComponent and hands the presenter to the activity last.
 */
package com.ixlavia.im.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.injection.chat.ImNoticeModule;
import com.ixlavia.im.mvp.model.IMNoticeListModelFactory;
import com.ixlavia.im.mvp.presenter.IMNoticeListPresenter;
import com.ixlavia.im.mvp.presenter.IMNoticeListPresenterMembersInjector;
import com.ixlavia.im.mvp.ui.activity.IMNoticeListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a IMNoticeListActivity with its presenter: one model and one presenter per injection.
 */
public final class DaggerImNoticeComponent {
    /**
     * Both fields are set once from the Builder and are never null: the setters reject null and
     * build rejects a missing one.
     */
    private final AppComponent appComponent;
    private final ImNoticeModule module;

    private DaggerImNoticeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMNoticeListActivity target) {
        // The model gets method references rather than values, so the repository manager, Gson and
        // application are fetched from the AppComponent each time the references are invoked, not
        // here.
        IMNoticeListPresenter presenter = new IMNoticeListPresenter(IMNoticeListModelFactory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                module.getView());
        IMNoticeListPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        IMNoticeListPresenterMembersInjector.injectApplication(presenter, appComponent.application());
        IMNoticeListPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
        IMNoticeListPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
        // The presenter is handed over only after all four field injections, so the activity never
        // holds a partly wired presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ImNoticeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder imNoticeModule(ImNoticeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerImNoticeComponent build() {
            // The setters already throw on null, so this check fails only when a setter was never
            // called.
            if (appComponent == null || module == null) {
                throw new IllegalStateException("appComponent and imNoticeModule must be set");
            }
            return new DaggerImNoticeComponent(this);
        }
    }
}

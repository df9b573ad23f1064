/*
 * Builds an injector from an AppComponent and a LiveStudyDetailModule, then gives each
 * LiveStudyDetailActivity passed to inject a new presenter. The builder takes the module rather
 * than the view itself. The constructor pulls the view out of the module once through
 * LiveStudyDetailViewFactory, so every later injection shares that view. AppComponent services
 * reach the factories as method references and are read only when the factories call them.
 */
package com.ixlavia.live.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.live.di.module.LiveStudyDetailModule;
import com.ixlavia.live.di.module.LiveStudyDetailViewFactory;
import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;
import com.ixlavia.live.mvp.model.LiveStudyDetailModel;
import com.ixlavia.live.mvp.model.LiveStudyDetailModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveStudyDetailPresenterFactory;
import com.ixlavia.live.mvp.ui.activity.LiveStudyDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects a LiveStudyDetailActivity with its presenter: one model and one presenter per injection.
 */
public final class LiveStudyDetailComponent {
    private final AppComponent appComponent;
    private final LiveStudyDetailContract.View2 view;

    private LiveStudyDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        // The view is fetched here a single time and kept in a final field.
        this.view = LiveStudyDetailViewFactory.create(builder.liveStudyDetailModule).get();
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LiveStudyDetailActivity target) {
        // Model and presenter are rebuilt on every inject call, so two activities injected by one
        // component get separate presenters over the same view.
        final LiveStudyDetailModel model = LiveStudyDetailModel_Factory.provideInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(target, LiveStudyDetailPresenterFactory.newInstance(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
    private LiveStudyDetailModule liveStudyDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder liveStudyDetailModule(LiveStudyDetailModule module) {
            // Passing null throws NullPointerException at once rather than at build time.
            this.liveStudyDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public LiveStudyDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LiveStudyDetailComponent(this);
        }
    }
}

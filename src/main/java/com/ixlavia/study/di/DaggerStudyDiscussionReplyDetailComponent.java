/*
 * Builds the dependencies of StudyDiscussionReplyDetailActivity: a reply-detail model and
 * presenter, each created lazily and at most once per component. The model gets the repository
 * manager, Gson and Application from the AppComponent. The presenter gets that model, the view
 * passed to the Builder, and the error handler, application, image loader and app manager. Set
 * both builder values, call build(), then call inject(activity) to set the activity's presenter.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyDetailModel_Factory;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyDetailPresenter;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyDetailPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyDiscussionReplyDetailActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyDiscussionReplyDetailComponent implements StudyDiscussionReplyDetailComponent {
    // DoubleCheck-wrapped, so the presenter is created on the first get() and reused afterwards.
    private Provider<StudyDiscussionReplyDetailPresenter> presenterProvider;

    private DaggerStudyDiscussionReplyDetailComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Model factory inputs are suppliers; the repository manager supplier throws
        // NullPointerException with the given message if the AppComponent returns null.
        Provider modelProvider = DoubleCheck.provider(StudyDiscussionReplyDetailModel_Factory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // The view instance becomes a constant provider; no copy or new view is made.
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The presenter depends on the single model provider above, so the presenter and any later
        // model request share one model.
        this.presenterProvider = DoubleCheck.provider(StudyDiscussionReplyDetailPresenter_Factory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyDiscussionReplyDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyDiscussionReplyDetailActivity activity) {
        // Sets mPresenter through the base activity's injector; repeated calls reuse the one
        // cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyDiscussionReplyDetailComponent.Builder {
        private AppComponent appComponent;
        private StudyReplyDetailContract.View2 view;

        @Override
        public Builder view(StudyReplyDetailContract.View2 view) {
            // A null view is rejected immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyDiscussionReplyDetailComponent build() {
            // Fails fast if setup skipped a dependency, before any provider is built.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyReplyDetailContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyDiscussionReplyDetailComponent(this);
        }
    }
}

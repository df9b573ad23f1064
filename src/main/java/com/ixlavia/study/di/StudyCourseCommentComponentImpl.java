/*
 * Builds the dependency graph for StudyCourseCommentActivity and hands it a presenter. Callers
 * take a Builder from builder(), set the view and the AppComponent in either order, then call
 * build(). The constructor only links providers, so no model or presenter exists until inject()
 * first asks for one.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.ui.activity.StudyCourseCommentActivity;
import com.ixlavia.study.mvp.model.StudyCourseCommentModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCourseCommentPresenter;
import com.ixlavia.study.mvp.presenter.StudyCourseCommentPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyCourseCommentActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StudyCourseCommentComponentImpl implements StudyCourseCommentComponent {
    // Cached provider that holds this component's single presenter once it is first requested.
    private Provider<StudyCourseCommentPresenter> presenterProvider;

    private StudyCourseCommentComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck caches the model, so this repository manager lookup and null check run once,
        // when the model is first created. A null result throws NullPointerException with this
        // message.
        Provider modelProvider = DoubleCheck.provider(StudyCourseCommentModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The lambdas capture the final local app, not the builder, so later builder calls cannot
        // alter this component.
        this.presenterProvider = DoubleCheck.provider(StudyCourseCommentPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyCourseCommentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyCourseCommentActivity activity) {
        // get() returns the cached presenter, so repeat injections share one instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyCourseCommentComponent.Builder {
        private AppComponent appComponent;
        private StudyCourseCommentContract.View2 view;

        @Override
        public Builder view(StudyCourseCommentContract.View2 view) {
            // Null is rejected here with NullPointerException, before build() runs.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyCourseCommentComponent build() {
            // Reached only when appComponent() was never called, since the setter itself refuses
            // null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCourseCommentContract.View2.class.getCanonicalName() + " must be set");
            }
            return new StudyCourseCommentComponentImpl(this);
        }
    }
}

/*
 * Builds the dependency graph for StudyCourseDataActivity and supplies its presenter. A Builder
 * from builder() takes the view and the AppComponent in any order, and build() verifies both
 * before calling the private constructor. That constructor wires providers only, so the model and
 * presenter are first constructed on the first inject() call.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCourseDataContract;
import com.ixlavia.study.mvp.ui.activity.StudyCourseDataActivity;
import com.ixlavia.study.mvp.model.StudyCourseDataModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCourseDataPresenter;
import com.ixlavia.study.mvp.presenter.StudyCourseDataPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyCourseDataActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StudyCourseDataComponentImpl implements StudyCourseDataComponent {
    // Caching provider of this component's one presenter.
    private Provider<StudyCourseDataPresenter> presenterProvider;

    private StudyCourseDataComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model is cached too, so this repository manager lookup and null check run once, when
        // the model is first made. A null result throws NullPointerException.
        Provider modelProvider = DoubleCheck.provider(StudyCourseDataModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The lambdas capture the final local app rather than the builder, so reusing the builder
        // afterwards leaves this component unchanged.
        this.presenterProvider = DoubleCheck.provider(StudyCourseDataPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyCourseDataComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyCourseDataActivity activity) {
        // Each call receives the same cached presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyCourseDataComponent.Builder {
        private AppComponent appComponent;
        private StudyCourseDataContract.View2 view;

        @Override
        public Builder view(StudyCourseDataContract.View2 view) {
            // Rejects null at once with NullPointerException. Calling it again overwrites the
            // earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyCourseDataComponent build() {
            // Can only trigger when appComponent() was skipped, as that setter refuses null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCourseDataContract.View2.class.getCanonicalName() + " must be set");
            }
            return new StudyCourseDataComponentImpl(this);
        }
    }
}

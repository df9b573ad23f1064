/*
 * Builds the object graph for StudyCourseFragment: a model and a presenter, each made at most once
 * per component instance. App-wide objects are read from the AppComponent through method
 * references, so they are fetched only when a factory asks for them. The Builder requires both the
 * AppComponent and the view before build(), and inject() hands the same presenter to every
 * fragment it is given.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseFragment;
import com.ixlavia.study.mvp.model.StudyCourseModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCoursePresenter;
import com.ixlavia.study.mvp.presenter.StudyCoursePresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyCourseFragment: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyCourseComponent implements StudyCourseComponent {
    // Memoised provider: every get() on one component returns the same presenter.
    private Provider<StudyCoursePresenter> presenterProvider;

    private DaggerStudyCourseComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck makes the model a per-component single instance. A null repository manager
        // fails here with a NullPointerException carrying the message, not later inside the model.
        Provider modelProvider = DoubleCheck.provider(StudyCourseModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // Wraps the view given to the Builder, so the presenter gets that exact object.
        Provider viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(StudyCoursePresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyCourseComponent.Builder builder() {
        return new Builder();
    }

    // Calling this twice, or for two fragments, injects the same presenter instance into both.
    @Override
    public void inject(StudyCourseFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements StudyCourseComponent.Builder {
        private AppComponent appComponent;
        private StudyCoursePeriodContract.View2 view;

        @Override
        public Builder view(StudyCoursePeriodContract.View2 view) {
            // Rejects null at once, so a missing view shows up at the call site rather than at
            // build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyCourseComponent build() {
            // Both setters must have been called; build() names the first missing dependency in an
            // IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCoursePeriodContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyCourseComponent(this);
        }
    }
}

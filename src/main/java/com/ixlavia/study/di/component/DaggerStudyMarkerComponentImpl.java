/*
 * Builds the dependency graph for StudyMarkerActivity and supplies its presenter. Callers take a
 * Builder from builder(), set the view and the AppComponent in either order, and call build(),
 * which checks both. The constructor only links a model provider and a view provider into the
 * presenter factory, and creation waits for the first inject().
 */
package com.ixlavia.study.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.di.StudyMarkerComponent;
import com.ixlavia.study.mvp.contract.StudyMarkerContract;
import com.ixlavia.study.mvp.ui.activity.StudyMarkerActivity;
import com.ixlavia.study.mvp.model.StudyMarkerModelFactory;
import com.ixlavia.study.mvp.presenter.StudyMarkerPresenter;
import com.ixlavia.study.mvp.presenter.StudyMarkerPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyMarkerActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyMarkerComponentImpl implements StudyMarkerComponent {
    // Returns one cached presenter per component instance.
    private Provider<StudyMarkerPresenter> presenterProvider;

    private DaggerStudyMarkerComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Raw providers carry no element types, so the compiler does not check what feeds the
        // presenter factory. The repository manager is fetched once, when the cached model is
        // created, and a null result throws NullPointerException.
        Provider modelProvider = DoubleCheck.provider(StudyMarkerModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The lambdas capture the final local app, so later builder calls leave this component as
        // it was built.
        this.presenterProvider = DoubleCheck.provider(StudyMarkerPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyMarkerComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyMarkerActivity activity) {
        // Every call passes the same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyMarkerComponent.Builder {
        private AppComponent appComponent;
        private StudyMarkerContract.View2 view;

        @Override
        public Builder view(StudyMarkerContract.View2 view) {
            // Null is rejected immediately with NullPointerException. A repeated call overwrites
            // the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyMarkerComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reachable only if view() was never called, since that setter refuses null.
            if (view == null) {
                throw new IllegalStateException(StudyMarkerContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyMarkerComponentImpl(this);
        }
    }
}

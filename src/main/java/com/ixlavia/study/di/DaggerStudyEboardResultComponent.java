/*
 * Builds the object graph for StudyEboardResultActivity. The Builder collects an AppComponent and
 * a View2, and build() checks both. The constructor then chains the model factory into the
 * presenter factory. Nothing is created until inject() asks presenterProvider for a presenter,
 * which in turn pulls the model and the app-level members through the captured AppComponent. Both
 * setters must run before build(), and inject() works only on a built component.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.ixlavia.study.mvp.model.StudyEboardResultModelFactory;
import com.ixlavia.study.mvp.presenter.StudyEboardResultPresenter;
import com.ixlavia.study.mvp.presenter.StudyEboardResultPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyEboardResultActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyEboardResultComponent implements StudyEboardResultComponent {
    // This is assigned once in the constructor. Because it is memoized, every inject() on this
    // component receives the same presenter instance.
    private Provider<StudyEboardResultPresenter> presenterProvider;

    private DaggerStudyEboardResultComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck caches the first model it makes. The lambda and method references capture
        // app and call it only when the model is first built. Only the repository manager is
        // null-checked here; the Gson and Application are passed on exactly as the AppComponent
        // returns them.
        Provider modelProvider = DoubleCheck.provider(StudyEboardResultModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // This returns the same View2 stored by the builder on every get(). build() has already
        // rejected a missing view.
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The first get() builds the model, if needed, and then the presenter. Later calls return
        // the cached presenter.
        this.presenterProvider = DoubleCheck.provider(StudyEboardResultPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyEboardResultComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyEboardResultActivity activity) {
        // The presenter handed over was built with the builder's View2, not with this activity
        // argument.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyEboardResultComponent.Builder {
        private AppComponent appComponent;
        private StudyEboardResultContract.View2 view;

        @Override
        public Builder view(StudyEboardResultContract.View2 view) {
            // A null argument throws NullPointerException at once, so build() only has to catch a
            // setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyEboardResultComponent build() {
            // This check runs before the view check, so when neither is set the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyEboardResultContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyEboardResultComponent(this);
        }
    }
}

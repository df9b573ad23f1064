/*
 * Builds the object graph for StudyVideoActivity. The Builder collects a
 * StudyVideoParentContract.View2 and an AppComponent, build() validates them, and the constructor
 * links a cached model provider into a cached presenter provider. inject() pulls the presenter and
 * stores it on the activity, so the whole chain stays unbuilt until the first injection.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.model.StudyVideoModelFactory;
import com.ixlavia.study.mvp.presenter.StudyVideoPresenter;
import com.ixlavia.study.mvp.presenter.StudyVideoPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyVideoActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyVideoComponent implements StudyVideoComponent {
    // This holds the memoized presenter provider. The first get() creates the presenter, and later
    // calls return that instance.
    private Provider<StudyVideoPresenter> presenterProvider;

    private DaggerStudyVideoComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model is created at most once per component. The supplier and method references
        // defer every AppComponent call until that creation, and only repositoryManager is
        // null-checked on the way.
        Provider modelProvider = DoubleCheck.provider(StudyVideoModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // This wraps the View2 that the builder accepted, returning it unchanged on each get().
        Provider viewProvider = InstanceFactory.create(builder.view);
        // Error handler, application, image loader and app manager are read from app when the
        // presenter is first built. The presenter is cached afterwards.
        this.presenterProvider = DoubleCheck.provider(StudyVideoPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    // The Builder is private, so callers reach it only through the StudyVideoComponent.Builder
    // interface returned here.
    public static StudyVideoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyVideoActivity activity) {
        // The same presenter is injected on every call for this component instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyVideoComponent.Builder {
        private AppComponent appComponent;
        private StudyVideoParentContract.View2 view;

        @Override
        public Builder view(StudyVideoParentContract.View2 view) {
            // A null view fails fast with NullPointerException here instead of at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyVideoComponent build() {
            // The AppComponent is checked ahead of the view, so if both are missing only
            // AppComponent is reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyVideoParentContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyVideoComponent(this);
        }
    }
}

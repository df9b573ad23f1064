/*
 * Creates and injects the presenter for StudySectionActivity. Its view is a
 * StudyCourseProgressContract.View2, set on the Builder through the method named module.
 * Construction runs in a fixed order: build() validates the two inputs, and initialize() wraps the
 * view, then creates a cached model provider and a cached presenter provider that depends on it.
 * Null-checking adapters draw the remaining dependencies from the AppComponent. After
 * construction, the single public operation, inject(), writes the presenter into an activity.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.model.StudySectionModel;
import com.ixlavia.study.mvp.model.StudySectionModelFactory;
import com.ixlavia.study.mvp.presenter.StudySectionPresenter;
import com.ixlavia.study.mvp.presenter.StudySectionPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerStudySectionComponent implements StudySectionComponent {
    private Provider<StudySectionModel> modelProvider;

    /**
     * Backed by the instance passed to Builder.module, which is never null once build() succeeds.
     */
    private Provider<StudyCourseProgressContract.View2> viewProvider;

    /**
     * Wrapped in DoubleCheck, so concurrent first calls still yield one presenter per component.
     */
    private Provider<StudySectionPresenter> presenterProvider;

    /**
     * Runs only after both checks in build() pass, so initialize() can read the builder's fields
     * without null guards.
     */
    private DaggerStudySectionComponent(Builder builder) {
        initialize(builder);
    }

    public static StudySectionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Because both providers are cached, building a fresh component is the way to get a new model
     * and presenter, for example for a new activity instance.
     */
    private void initialize(final Builder builder) {
        // Model and presenter are created once per component
        this.modelProvider = DoubleCheck.provider(StudySectionModelFactory.create(new AppManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        this.viewProvider = InstanceFactory.create(builder.view);
        // Receives modelProvider as already assigned above, so the presenter and any other user of
        // this component share one model.
        this.presenterProvider = DoubleCheck.provider(StudySectionPresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    @Override
    public void inject(StudySectionActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudySectionActivity injectActivity(StudySectionActivity instance) {
        // The first get() resolves the whole chain, calling the AppComponent accessors through the
        // adapters. A null from any of them aborts injection with NullPointerException.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements StudySectionComponent.Builder {
        private AppComponent appComponent;

        private StudyCourseProgressContract.View2 view;

        /**
         * Sets the view, not a module object. A null view throws NullPointerException here, and a
         * second call overwrites the first.
         */
        @Override
        public Builder module(StudyCourseProgressContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null rejection as the view setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudySectionComponent build() {
            // Missing inputs are reported in a fixed order, AppComponent before view, so only the
            // first missing one appears in the exception.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCourseProgressContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudySectionComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The model factory gets its Gson through this adapter. The result is not stored, so each
     * get() queries the AppComponent again.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used twice in initialize(), once per factory. Each instance reads application() from the
     * same AppComponent.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds appManager() into the presenter factory and rejects a null result with the shared
     * message.
     */
    private static class ExtrasProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ExtrasProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Sets up dependency injection for StudyShareResourceActivity. The Builder accepts an AppComponent
 * and a StudyShareResourceContract.View2 through module, and build() insists on both. initialize()
 * then links a once-per-component model, built from AppComponent services, to a once-per-component
 * presenter that also takes the view and further services. Each service crosses from the
 * AppComponent through an adapter that throws NullPointerException on null. inject() completes the
 * wiring by giving the activity its presenter.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.StudyShareResourceModel;
import com.ixlavia.study.mvp.model.StudyShareResourceModelFactory;
import com.ixlavia.study.mvp.presenter.StudyShareResourcePresenter;
import com.ixlavia.study.mvp.presenter.StudyShareResourcePresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyShareResourceActivity;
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

public final class DaggerStudyShareResourceComponent implements StudyShareResourceComponent {
    /**
     * DoubleCheck-wrapped, so the model is built once, on first demand, and then reused.
     */
    private Provider<StudyShareResourceModel> modelProvider;

    /**
     * Returns the exact view object that was passed to Builder.module.
     */
    private Provider<StudyShareResourceContract.View2> viewProvider;

    private Provider<StudyShareResourcePresenter> presenterProvider;

    private DaggerStudyShareResourceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder each time. Nothing is shared between builders.
     */
    public static StudyShareResourceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The presenter step reads modelProvider, so the model step must stay ahead of it.
     */
    private void initialize(final Builder builder) {
        // Model and presenter are created once per component
        this.modelProvider = DoubleCheck.provider(StudyShareResourceModelFactory.create(new AppManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        this.viewProvider = InstanceFactory.create(builder.view);
        // The factory's inputs are all providers, so none of the AppComponent services is fetched
        // until the presenter is first requested.
        this.presenterProvider = DoubleCheck.provider(StudyShareResourcePresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    /**
     * Repeated injection with one component reuses the first presenter rather than creating
     * another.
     */
    @Override
    public void inject(StudyShareResourceActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyShareResourceActivity injectActivity(StudyShareResourceActivity instance) {
        // Nothing else on the activity is injected here, only the presenter field set through
        // BaseActivity_MembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements StudyShareResourceComponent.Builder {
        private AppComponent appComponent;

        private StudyShareResourceContract.View2 view;

        /**
         * Despite the method name, this stores the view. Null fails at once with
         * NullPointerException.
         */
        @Override
        public Builder module(StudyShareResourceContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A second call replaces the stored AppComponent. Only the last value reaches the
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyShareResourceComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached only when an AppComponent is present. The message then names
            // StudyShareResourceContract.View2 as the missing input.
            if (view == null) {
                throw new IllegalStateException(StudyShareResourceContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyShareResourceComponent(this);
        }
    }

    /**
     * Supplies repositoryManager() to the model factory. It keeps no copy, and a null result
     * throws NullPointerException with the shared message.
     */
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
     * Hands the AppComponent's Gson to the model factory after the null check.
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

    /**
     * Passes the AppComponent's RxErrorHandler to the presenter factory, rejecting null.
     */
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
     * The last presenter input, taken from appManager() under the same null rule.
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

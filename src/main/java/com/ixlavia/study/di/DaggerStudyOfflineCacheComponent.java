/*
 * Wires a StudyOfflineCachePresenter into a StudyOfflineCacheActivity from two inputs: the
 * activity's StudyOfflineContract.View2 and an AppComponent. The Builder collects both inputs,
 * build() rejects either one if it is missing, and the constructor turns them into providers. Six
 * small nested providers forward each request to the AppComponent. The model is built from three
 * of them, and the presenter from the model, the view and four of them. inject pulls the presenter
 * and stores it on the activity.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyOfflineContract;
import com.ixlavia.study.mvp.model.StudyOfflineCacheModel;
import com.ixlavia.study.mvp.model.StudyOfflineCacheModelFactory;
import com.ixlavia.study.mvp.presenter.StudyOfflineCachePresenter;
import com.ixlavia.study.mvp.presenter.StudyOfflineCachePresenterModule;
import com.ixlavia.study.mvp.ui.activity.StudyOfflineCacheActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerStudyOfflineCacheComponent implements StudyOfflineCacheComponent {
    /**
     * Returns the exact View2 object given to the Builder on every get(); it is never rebuilt.
     */
    private Provider<StudyOfflineContract.View2> view;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
     * component returns that same instance.
     */
    private Provider<StudyOfflineCacheModel> model;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Also wrapped in DoubleCheck: one presenter per component, created lazily on the first
     * injection, so two activities injected through the same component share it.
     */
    private Provider<StudyOfflineCachePresenter> presenter;

    /**
     * Only reachable through Builder.build(), which has already checked that both inputs are set.
     */
    private DaggerStudyOfflineCacheComponent(Builder builder) {
        initialize(builder);
    }

    public static StudyOfflineCacheComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order, because the factories capture the provider objects
     * rather than values. The three providers feeding the model come first, and the model, the
     * view and the remaining providers must exist before the presenter factory is created. Nothing
     * is fetched from the AppComponent here; each provider calls it only when asked.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the IRepositoryManager, Gson and Application providers, in that
        // order.
        this.model =
                DoubleCheck.provider(
                        StudyOfflineCacheModelFactory.newFactory(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.view = InstanceFactory.create(builder.viewModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Argument order must match the factory's parameters: model, view, error handler,
        // application, image loader, then the AppManager provider.
        this.presenter = DoubleCheck.provider(StudyOfflineCachePresenterModule.newFactory(
                (Provider) this.model, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.repositoryManagerProvider));

    }

    @Override
    public void inject(StudyOfflineCacheActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyOfflineCacheActivity injectActivity(StudyOfflineCacheActivity instance) {
        // presenter.get() is what first runs presenter construction, so its failures appear at the
        // first injection rather than in build().
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each pair of setters writes the same field, and calling a
     * setter again replaces the earlier value.
     */
    private static final class Builder implements StudyOfflineCacheComponent.Builder {
        private StudyOfflineContract.View2 viewModule;

        private AppComponent appComponent;

        public Builder viewModule(StudyOfflineContract.View2 viewModule) {
            // Rejects null at once with a NullPointerException, so build() only sees null here if
            // the setter was never called.
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the AppComponent before the view, so when neither is set the message names
         * AppComponent. For example, builder().appComponent(c).build() throws an
         * IllegalStateException whose message is the canonical name of StudyOfflineContract.View2
         * followed by " must be set".
         */
        @Override
        public StudyOfflineCacheComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewModule == null) {
                throw new IllegalStateException(StudyOfflineContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyOfflineCacheComponent(this);
        }

        /**
         * Delegates to viewModule, so both entry points get the same null check.
         */
        @Override
        public StudyOfflineCacheComponent.Builder view(StudyOfflineContract.View2 view) {
            return viewModule(view);
        }

        @Override
        public StudyOfflineCacheComponent.Builder appComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }
    }

    /**
     * Asks the AppComponent on every get() without caching; a null result throws a
     * NullPointerException with the given message.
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

    /**
     * Supplies the IRepositoryManager from appComponent.repositoryManager(); it is the first
     * argument to the model factory.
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
     * Supplies the AppManager from appComponent.appManager(); the presenter factory receives it as
     * its last argument.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same forwarding pattern, for the RxErrorHandler that is passed to the presenter.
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
}

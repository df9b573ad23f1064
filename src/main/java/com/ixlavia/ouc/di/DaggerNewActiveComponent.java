/*
 * Wires a NewActivePresenter into a NewActiveFragment. The Builder receives an AppComponent and a
 * NewActiveContract.View2 directly. initialize wraps the view in an instance provider and builds a
 * cached NewActiveModel from providers that read the AppComponent. It passes both, with the
 * AppComponent's shared objects, to a cached presenter provider. The presenter is made on the
 * first inject, and this component returns the same one to any later fragment it injects.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.NewActiveModel;
import com.ixlavia.ouc.mvp.model.NewActiveModelFactory;
import com.ixlavia.ouc.mvp.presenter.NewActivePresenter;
import com.ixlavia.ouc.mvp.presenter.NewActivePresenterFactory;
import com.ixlavia.ouc.mvp.ui.fragment.NewActiveFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerNewActiveComponent implements NewActiveComponent {
    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Lazily created once per component by DoubleCheck.
     */
    private Provider<NewActiveModel> newActiveModel;

    /**
     * Returns the exact view object handed to the Builder.
     */
    private Provider<NewActiveContract.View2> newActiveContractView;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Cached presenter; fragments injected by one component share it.
     */
    private Provider<NewActivePresenter> newActivePresenter;

    private DaggerNewActiveComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Typed as the NewActiveComponent.Builder interface since the implementing class is private.
     */
    public static NewActiveComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned ahead of the lines that consume them, so no factory receives a null
     * field.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model reads the repository manager, Gson and Application through the three providers
        // just created.
        this.newActiveModel =
                DoubleCheck.provider(
                        NewActiveModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // No module here: the view given to the Builder is served as-is.
        this.newActiveContractView = InstanceFactory.create(builder.newActiveContractView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The raw cast removes compile-time checking of the model provider's type at this call;
        // argument order is model, view, error handler, application, image loader, app manager.
        this.newActivePresenter =
                DoubleCheck.provider(
                        NewActivePresenterFactory.create(
                                (Provider) newActiveModel,
                                newActiveContractView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryManagerProvider));
    }

    /**
     * Uses the fragment member injector rather than the activity one; the presenter is built on
     * the first call and reused after.
     */
    private NewActiveFragment injectNewActiveFragment(NewActiveFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, newActivePresenter.get());
        return instance;
    }

    @Override
    public void inject(NewActiveFragment fragment) {
        injectNewActiveFragment(fragment);
    }

    /**
     * Obtained only through builder(); both setters refuse null with a NullPointerException at
     * once.
     */
    private static final class Builder implements NewActiveComponent.Builder {
        private AppComponent appComponent;

        private NewActiveContract.View2 newActiveContractView;

        /**
         * Stored for the instance provider that initialize creates.
         */
        @Override
        public Builder view(NewActiveContract.View2 view) {
            this.newActiveContractView = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Every reader provider in this class holds this AppComponent.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Order of checks: AppComponent first, then the view; either unset throws
         * IllegalStateException naming its type.
         */
        @Override
        public NewActiveComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (newActiveContractView == null) {
                throw new IllegalStateException(NewActiveContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewActiveComponent(this);
        }
    }

    /**
     * Asks the AppComponent for the repository manager on each get(), with no caching; a null
     * reply throws NullPointerException with the message below.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson for the model, read the same way.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application, passed to both the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler, passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ImageLoader, passed only to the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies appComponent.appManager() as the presenter's last dependency.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

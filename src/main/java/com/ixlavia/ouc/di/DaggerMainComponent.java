/*
 * Wires a MainPresenter into a MainActivity. The Builder takes an AppComponent and a
 * SettingsContract.View2 directly, with no module. initialize wraps the view in an instance
 * provider and builds a cached MainModel from providers that read the AppComponent. It feeds both,
 * plus the AppComponent's shared objects, into a cached presenter provider. The presenter is built
 * on the first inject and reused for later ones on the same component.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.ixlavia.ouc.mvp.model.MainModel;
import com.ixlavia.ouc.mvp.model.MainModelFactory;
import com.ixlavia.ouc.mvp.presenter.MainPresenter;
import com.ixlavia.ouc.mvp.presenter.MainPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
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

public final class DaggerMainComponent implements MainComponent {
    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck-wrapped, so one MainModel per component, made on first request.
     */
    private Provider<MainModel> mainModel;

    /**
     * Holds the view instance given to the Builder; its get() returns that same object every time.
     */
    private Provider<SettingsContract.View2> mainContractView;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<MainPresenter> mainPresenter;

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type because the Builder class itself is private; callers chain view
     * and appComponent, then build.
     */
    public static MainComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the line that passes it on, so no factory is handed a
     * still-null field.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mainModel =
                DoubleCheck.provider(MainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory just returns the stored view; build has already guaranteed it is
        // non-null.
        this.mainContractView = InstanceFactory.create(builder.mainContractView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The raw (Provider) cast drops the MainModel type argument, so the compiler does not
        // check it against the factory's model parameter; arguments follow the factory's order of
        // model, view, error handler, application, image loader, app manager.
        this.mainPresenter =
                DoubleCheck.provider(
                        MainPresenterFactory.create(
                                (Provider) mainModel,
                                mainContractView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryManagerProvider));
    }

    /**
     * The first call builds the presenter and later calls reuse it; the base activity's member
     * injector then stores it on the activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter.get());
        return instance;
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * Private and reached only through builder(); its setters reject null immediately with a
     * NullPointerException.
     */
    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;

        private SettingsContract.View2 mainContractView;

        /**
         * The view becomes the presenter's view through the instance provider in initialize.
         */
        @Override
        public Builder view(SettingsContract.View2 view) {
            this.mainContractView = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Stores the AppComponent that every provider class below reads from.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * AppComponent is checked before the view, so with neither set the exception names
         * AppComponent.
         */
        @Override
        public MainComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (mainContractView == null) {
                throw new IllegalStateException(SettingsContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }
    }

    /**
     * Reads the AppComponent's repository manager on each get(), uncached; null becomes a
     * NullPointerException with the message below.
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
     * Gson for the model factory, read the same uncached way.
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
     * The Application goes to both the model and the presenter factory through this single
     * provider.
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
     * RxErrorHandler for the presenter.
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
     * ImageLoader for the presenter.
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
     * Supplies appComponent.appManager(), the presenter's last argument.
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

/*
 * Attaches a CheckStateSuccessPresenter to a CheckStateSuccessActivity. A caller gets the Builder
 * from builder(), supplies a CheckConfirmContract.View2 and an AppComponent, and calls build,
 * which checks both and runs initialize to link the providers. Six nested provider classes read
 * shared services from the AppComponent on every get. The model provider combines three of them,
 * and the presenter provider combines the model, the view and four services. Model and presenter
 * are memoized per component, and inject hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.ixlavia.ouc.mvp.model.CheckStateSuccessModel;
import com.ixlavia.ouc.mvp.model.CheckStateSuccessModelFactory;
import com.ixlavia.ouc.mvp.presenter.CheckStateSuccessPresenter;
import com.ixlavia.ouc.mvp.presenter.CheckStateSuccessPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCheckStateSuccessComponent implements CheckStateSuccessInjector {
    /**
     * Assigned last in initialize and read on each inject. As a DoubleCheck provider it builds the
     * presenter on its first get and returns that same object afterwards.
     */
    private Provider<CheckStateSuccessPresenter> presenterProvider;
    /**
     * These three AppComponent-backed providers are shared; applicationProvider in particular goes
     * to both the model factory and the presenter factory.
     */
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private Provider<CheckStateSuccessModel> modelProvider;
    private Provider<CheckConfirmContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Private, so a component only comes from Builder.build, which has already rejected a missing
     * view or AppComponent before initialize reads them.
     */
    private DaggerCheckStateSuccessComponent(Builder builder) {
        
        initialize(builder);
        
    }

    /**
     * Hands out the private Builder typed as the interface, so callers can only set the two inputs
     * and build.
     */
    public static CheckStateSuccessInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Assignment order matters: each provider passed into a factory must already be set, or the
     * factory would capture null. So the AppComponent providers come first and the model precedes
     * the presenter. No AppComponent method is called here; the lookups wait for a get.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        // DoubleCheck caches what the model factory produces, so one component owns at most one
        // CheckStateSuccessModel.
        this.modelProvider = DoubleCheck.provider(CheckStateSuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Turns the View2 held by the builder into the javax.inject.Provider form that the presenter factory
        // takes.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // The raw (Provider) cast drops the CheckStateSuccessModel type argument, so the call
        // compiles by unchecked conversion against whatever Provider type the factory's first
        // parameter declares.
        this.presenterProvider = DoubleCheck.provider(CheckStateSuccessPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first presenterProvider.get() builds the presenter, and a null from an AppComponent
     * lookup on that path can surface here as NullPointerException. Example: injecting two
     * activities through one component gives both the same presenter, while two components built
     * from one AppComponent give two presenters.
     */
    private CheckStateSuccessActivity injectActivity(CheckStateSuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CheckStateSuccessActivity activity) {
        injectActivity(activity);
    }

    /**
     * Holds the view and AppComponent until build. Each setter throws NullPointerException on a
     * null argument at once, and calling a setter again overwrites the earlier value.
     */
    private static final class Builder implements CheckStateSuccessInjector.Builder {
        private CheckConfirmContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder activity(CheckConfirmContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public CheckStateSuccessInjector build() {
            // appComponent is checked before view, so if both are missing the message names the
            // app component type, as in "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CheckConfirmContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCheckStateSuccessComponent(this);
        }
    }

    /**
     * Keeps only the AppComponent and asks it for the repository manager on every get, without
     * caching. A null answer throws NullPointerException carrying the message below.
     */
    private static class ProviderRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ProviderRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached lookup for Gson, rejecting null the same way.
     */
    private static class ProviderGson implements Provider<Gson> {
        private final AppComponent appComponent;

        ProviderGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asked by two consumers, the model and presenter factories, and each get re-queries the
     * AppComponent.
     */
    private static class ProviderApplication implements Provider<Application> {
        private final AppComponent appComponent;

        ProviderApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler to the presenter factory only.
     */
    private static class ProviderRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ProviderRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader to the presenter factory; a null from the AppComponent fails fast.
     */
    private static class ProviderImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ProviderImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager, again queried anew on each get.
     */
    private static class ProviderAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        ProviderAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}

/*
 * Builds the object graph that gives LiveActiveActivity its presenter. A builder collects an
 * AppComponent and a LiveActiveContract.View2, and the constructor wires the providers in
 * dependency order. inject then hands the activity its presenter. Six small provider classes each
 * read one shared service from the AppComponent on every call and reject null. The model and
 * presenter providers are wrapped in DoubleCheck, so one component instance yields a single model
 * and a single presenter however often inject runs.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.ixlavia.ouc.mvp.model.LiveActiveModel;
import com.ixlavia.ouc.mvp.model.LiveActiveModelFactory;
import com.ixlavia.ouc.mvp.presenter.LiveActivePresenter;
import com.ixlavia.ouc.mvp.presenter.LiveActivePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.LiveActiveActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveActiveComponent implements LiveActiveComponent {
    /**
     * Every field is assigned once in initialize and never reassigned; the two DoubleCheck-wrapped
     * providers keep the memoized model and presenter for the life of this component.
     */
    private ErrorHandlerProvider errorHandlerProvider;
    private ArmsProvider armsProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private Provider<LiveActiveContract.View2> viewProvider;
    private ManagerProvider managerProvider;
    private Provider<LiveActiveModel> modelProvider;
    private Provider<LiveActivePresenter> presenterProvider;

    /**
     * Only LiveActiveComponentBuilder.build calls this, after it has checked that both inputs are
     * present.
     */
    private DaggerLiveActiveComponent(LiveActiveComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new builder, so no state is shared between builders.
     */
    public static LiveActiveComponent.Builder builder() {
        return new LiveActiveComponentBuilder();
    }

    /**
     * Order matters: each provider is captured by reference when a factory is created. The three
     * AppComponent providers must therefore exist before the model factory, and the model and view
     * providers before the presenter factory, or those factories would hold null.
     */
    private void initialize(final LiveActiveComponentBuilder builder) {
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get builds LiveActiveModel from the repository manager,
        // Gson and Application, and later calls return that same object.
        this.modelProvider = DoubleCheck
                .provider(LiveActiveModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view so it can be passed where a Provider is expected; get returns
        // that same object every time.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.armsProvider = new ArmsProvider(builder.appComponent);
        // Also memoized, so the presenter is created on the first inject and reused afterwards.
        this.presenterProvider =
                DoubleCheck.provider(
                        LiveActivePresenter_Factory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                armsProvider));
    }

    /**
     * Calling presenterProvider.get here is what first creates the model and the presenter; the
     * result is then set on the activity through BaseActivity_MembersInjector.injectMPresenter.
     */
    private LiveActiveActivity injectActivity(LiveActiveActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LiveActiveActivity activity) {
        // Two activities injected by the same component receive the same presenter instance,
        // because of the DoubleCheck wrapper.
        injectActivity(activity);
    }

    /**
     * Collects the two required inputs; the setters return this so calls chain, and build checks
     * that both were supplied.
     */
    private static final class LiveActiveComponentBuilder implements LiveActiveComponent.Builder {
        private AppComponent appComponent;

        private LiveActiveContract.View2 view;

        @Override
        public LiveActiveComponent build() {
            // A missing AppComponent fails here with IllegalStateException, not later as a null
            // dereference inside a provider's get.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LiveActiveContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerLiveActiveComponent(this);
        }

        public LiveActiveComponentBuilder setView(LiveActiveContract.View2 view) {
            // Null is rejected at once with NullPointerException, so build's null check only
            // catches a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public LiveActiveComponentBuilder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LiveActiveComponent.Builder injectActivity(LiveActiveContract.View2 view) {
            return setView(view);
        }

        @Override
        public LiveActiveComponent.Builder appComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }
    }
    /**
     * This and each AppComponent-backed provider below query the component on every get without
     * caching, and throw NullPointerException with the shown message if it returns null.
     */
    private static class ArmsProvider implements Provider<AppManager> {
        private final AppComponent component;

        ArmsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class ManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        ManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

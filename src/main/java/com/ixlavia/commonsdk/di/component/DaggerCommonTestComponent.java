/*
 * Builds the object graph for CommonTestActivity: a Builder takes a CommonTestModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the activity its
 * presenter. Shared services (repository manager, Gson, Application, error handler, image loader,
 * app manager) come from the AppComponent through small adapter providers. The model, view and
 * presenter providers are wrapped in DoubleCheck, so each is built once per component instance.
 * Nothing is created when the component is built; the first inject call drives the whole chain,
 * from AppComponent lookups through the model to the presenter.
 */
package com.ixlavia.commonsdk.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.commonsdk.di.module.CommonTestModule;
import com.ixlavia.commonsdk.di.module.CommonTestModule_ProvideCommonTestModelFactory;
import com.ixlavia.commonsdk.di.module.CommonTestModule_ProvideCommonTestViewFactory;
import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.ixlavia.commonsdk.mvp.model.CommonTestModel;
import com.ixlavia.commonsdk.mvp.model.CommonTestModel_Factory;
import com.ixlavia.commonsdk.mvp.presenter.CommonTestPresenter;
import com.ixlavia.commonsdk.mvp.presenter.CommonTestPresenter_Factory;
import com.ixlavia.commonsdk.mvp.ui.activity.CommonTestActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonTestComponent implements CommonTestComponent {
    /**
     * These adapters sit over the AppComponent; each get() asks the AppComponent again and caches
     * nothing of its own.
     */
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

    private com_jess_arms_di_component_AppComponent_application applicationProvider;

    private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

    private com_jess_arms_di_component_AppComponent_gson gsonProvider;

    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

    /**
     * Wrapped in DoubleCheck, so every inject on this component receives the same presenter
     * instance.
     */
    private Provider<CommonTestPresenter> commonTestPresenterProvider;

    private Provider<CommonTestModel> commonTestModelProvider;

    private Provider<CommonTestContract.Model> provideCommonTestModelProvider;

    private Provider<CommonTestContract.View> provideCommonTestViewProvider;

    /**
     * Only reachable through Builder.build(), which has already checked that both inputs are set.
     */
    private DaggerCommonTestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order: each provider is built before it is passed to a
     * factory, because passing a field that is still unassigned would hand that factory null and
     * fail only later at get() time. Nothing here calls get(), so the AppComponent is not queried
     * yet.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(
                builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // DoubleCheck caches the first CommonTestModel, so repeated lookups reuse one model.
        this.commonTestModelProvider =
                DoubleCheck.provider(
                        CommonTestModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Narrows the cached CommonTestModel to the contract type through the module, null-checked
        // on first use.
        this.provideCommonTestModelProvider =
                DoubleCheck.provider(
                        CommonTestModule_ProvideCommonTestModelFactory.create(
                                builder.commonTestModule, commonTestModelProvider));
        // Returns the view the module was constructed with; it is cached, and a null view is
        // rejected with a NullPointerException at first use.
        this.provideCommonTestViewProvider =
                DoubleCheck.provider(
                        CommonTestModule_ProvideCommonTestViewFactory.create(builder.commonTestModule));
        // These remaining AppComponent adapters are consumed only by the presenter factory, so
        // they are created just before it.
        this.rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Depends on providers assigned above, including applicationProvider, which is shared with
        // the model factory.
        this.commonTestPresenterProvider =
                DoubleCheck.provider(
                        CommonTestPresenter_Factory.create(
                                provideCommonTestModelProvider,
                                provideCommonTestViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(CommonTestActivity activity) {
        // The returned activity is discarded; only the presenter assignment matters.
        injectCommonTestActivity(activity);
    }

    /**
     * The first call triggers the chain: presenter, then its model and view, then the AppComponent
     * lookups; later calls reuse the cached presenter. The returned instance is the same object
     * passed in.
     */
    private CommonTestActivity injectCommonTestActivity(CommonTestActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, commonTestPresenterProvider.get());
        return instance;
    }

    /**
     * Calling a setter twice keeps the last value. Setters fail with a NullPointerException on
     * null, while build() throws IllegalStateException naming whichever input was never set,
     * checking the module first.
     */
    public static final class Builder {
        private CommonTestModule commonTestModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public CommonTestComponent build() {
            if (commonTestModule == null) {
                throw new IllegalStateException(CommonTestModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are read only during construction, so later setter calls do not
            // affect a component already built.
            return new DaggerCommonTestComponent(this);
        }

        public Builder commonTestModule(CommonTestModule commonTestModule) {
            this.commonTestModule = Preconditions.checkNotNull(commonTestModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below follows this pattern for one AppComponent method.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Throws NullPointerException with this message if the AppComponent returns null,
            // rather than letting null flow into the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

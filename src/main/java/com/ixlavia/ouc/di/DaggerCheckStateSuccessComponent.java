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

/**
 * Wires CheckStateSuccessActivity to a CheckStateSuccessPresenter. The presenter's dependencies
 * come from the app-level component and from the View2 given to the builder.
 */
public final class DaggerCheckStateSuccessComponent implements CheckStateSuccessInjector {
    private javax.a.a_2<CheckStateSuccessPresenter> presenterProvider;
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private javax.a.a_2<CheckStateSuccessModel> modelProvider;
    private javax.a.a_2<CheckConfirmContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing
     * appComponent or view.
     */
    private DaggerCheckStateSuccessComponent(Builder builder) {
        
        initialize(builder);
        
    }

    /**
     * Returns a new Builder on every call, and nothing is shared between builders.
     */
    public static CheckStateSuccessInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here. Each factory receives the provider fields as they are at that moment, so
     * every field it takes must already be assigned or it gets null.
     */
    private void initialize(final Builder builder) {

        // These providers only keep the appComponent reference. They call into it on each get(),
        // not here.
        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        // Takes repositoryManagerProvider, gsonProvider and applicationProvider, so it must stay
        // after the three lines above.
        this.modelProvider = b.a.a_2.a(CheckStateSuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Turns the View2 held by the builder into the javax.a.a_2 form that the presenter factory
        // takes.
        this.viewProvider = b.a.c_2.a(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // Assigned last because it takes the model, the view and four app-level providers,
        // including applicationProvider from further up.
        this.presenterProvider = b.a.a_2.a(CheckStateSuccessPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the activity's presenter through BaseActivity_MembersInjector and returns the same
     * activity.
     */
    private CheckStateSuccessActivity injectActivity(CheckStateSuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each call fetches from presenterProvider again and sets the presenter again, so injecting
     * twice replaces the first value.
     */
    @Override
    public void inject(CheckStateSuccessActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both setters must be called before build. Calling a setter again replaces the earlier value.
     */
    private static final class Builder implements CheckStateSuccessInjector.Builder {
        private CheckConfirmContract.View2 view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder checkStateSuccessModule(CheckConfirmContract.View2 view) {
            this.view = b.a.e.a(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = b.a.e.a(appComponent);
            return this;
        }


        @Override
        public CheckStateSuccessInjector build() {
            // appComponent is checked before view, so if both are missing the message names the
            // app component type, as in "com.jess.arms.a.a.a_2 must be set".
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CheckConfirmContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCheckStateSuccessComponent(this);
        }
    }

    /**
     * Each provider class below asks appComponent only when get() runs. The value therefore
     * reflects what appComponent returns at that time, not at initialize.
     */
    private static class ProviderRepositoryManager implements javax.a.a_2<com.jess.arms.b.i> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderRepositoryManager(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.i get() {
            return b.a.e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderGson implements javax.a.a_2<com.google.gson.e> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderGson(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e get() {
            return b.a.e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderApplication implements javax.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderApplication(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return b.a.e.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderRxErrorHandler implements javax.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderRxErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return b.a.e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderImageLoader implements javax.a.a_2<com.jess.arms.http.imageloader.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderImageLoader(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c_2 get() {
            return b.a.e.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderAppManager implements javax.a.a_2<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderAppManager(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.d get() {
            return b.a.e.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

}

/*
 * Supplies a StateCommunicationFragment with a CommunicationInfoPresenter. A caller obtains the
 * Builder from builder(), passes the CommunicationInfoContract.View2 through its inject method and
 * the AppComponent through its initialize method, then calls build, which checks both. The
 * component's own initialize chains AppComponent-backed providers into a cached
 * CommunicationInfoModel and a cached presenter. injectFragment reads the cached presenter and
 * passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.ixlavia.ouc.mvp.model.CommunicationInfoModel;
import com.ixlavia.ouc.mvp.model.CommunicationInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.CommunicationInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.CommunicationInfoPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StateCommunicationFragment;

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

/**
 * The Builder's inject and initialize are setters, separate from this class's injectFragment and
 * private initialize despite the shared names.
 */
public final class DaggerStateCommunicationComponent implements StateCommunicationInjector {
    /**
     * One presenter per component: DoubleCheck makes later gets return the object the first get
     * built.
     */
    private Provider<CommunicationInfoPresenter> presenterProvider;
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private Provider<CommunicationInfoModel> modelProvider;
    /**
     * Returns the exact view object given to the Builder.
     */
    private Provider<CommunicationInfoContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Only Builder.build calls this, after both null checks.
     */
    private DaggerStateCommunicationComponent(Builder builder) {
        
        initialize(builder);
        
    }

    public static StateCommunicationInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Runs once per component. Each argument must be assigned before the factory call using it, so
     * the service providers precede the model and the model precedes the presenter; reordering
     * would pass null into a factory.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        this.modelProvider = DoubleCheck.provider(CommunicationInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Converts the builder's View2 into the javax.inject.Provider type the presenter factory takes.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // The raw (Provider) cast on modelProvider removes its type argument, so the call compiles
        // by unchecked conversion.
        this.presenterProvider = DoubleCheck.provider(CommunicationInfoPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Public injection entry; returns nothing and delegates.
     */
    @Override
    public void injectFragment(StateCommunicationFragment fragment) {
        injectStateCommunicationFragment(fragment);
    }

    /**
     * Worked case: for two fragments injected through one component, the first call builds the
     * presenter and the second reuses it. A null returned by an AppComponent lookup during that
     * first build leaves this method as NullPointerException.
     */
    private StateCommunicationFragment injectStateCommunicationFragment(StateCommunicationFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    /**
     * Holds the two inputs; each setter throws NullPointerException on a null argument and
     * overwrites any earlier value.
     */
    private static final class Builder implements StateCommunicationInjector.Builder {
        private CommunicationInfoContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder inject(CommunicationInfoContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StateCommunicationInjector build() {
            // Checked in this order, so with both missing the message is "com.jess.arms.di.component.AppComponent
            // must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommunicationInfoContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStateCommunicationComponent(this);
        }
    }

    /**
     * Does not cache: every get asks the AppComponent for the repository manager again and
     * converts a null answer into NullPointerException with this message.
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
     * Gson counterpart with the same uncached, null-checked lookup.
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
     * Passed to two factories, the model's and the presenter's; each get re-queries the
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
     * Consumed only by the presenter factory.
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
     * ImageLoader for the presenter factory; null fails fast.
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
     * AppManager for the presenter factory, fetched anew on each get.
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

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

/**
 * Supplies StateCommunicationFragment with a CommunicationInfoPresenter assembled from app-level
 * providers and the View2 given to the builder.
 */
public final class DaggerStateCommunicationComponent implements StateCommunicationInjector {
    private javax.a.a_2<CommunicationInfoPresenter> presenterProvider;
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private javax.a.a_2<CommunicationInfoModel> modelProvider;
    private javax.a.a_2<CommunicationInfoContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Private. Builder.build is the only caller, and it has already checked appComponent and view.
     */
    private DaggerStateCommunicationComponent(Builder builder) {
        
        initialize(builder);
        
    }

    /**
     * Each call starts an empty Builder that needs both setters called before build.
     */
    public static StateCommunicationInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Assignment order is load-bearing. A factory receives each provider field's current value, so
     * a later-assigned field would reach it as null.
     */
    private void initialize(final Builder builder) {

        // Stores only the appComponent reference. The lookup happens in get(), not now.
        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        // Depends on the three providers just assigned, so it cannot move above them.
        this.modelProvider = b.a.a_2.a(CommunicationInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Converts the builder's View2 into the javax.a.a_2 type the presenter factory takes.
        this.viewProvider = b.a.c_2.a(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // Last because it takes the model and view providers plus four app-level providers
        // assigned above.
        this.presenterProvider = b.a.a_2.a(CommunicationInfoPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each call draws a presenter from presenterProvider again and sets it on the fragment.
     */
    @Override
    public void inject(StateCommunicationFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Uses BaseFragment_MembersInjector rather than the activity variant, since the target is a
     * fragment. The fragment is returned as is.
     */
    private StateCommunicationFragment injectFragment(StateCommunicationFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    /**
     * Both values are required by build. Setting one twice keeps only the second.
     */
    private static final class Builder implements StateCommunicationInjector.Builder {
        private CommunicationInfoContract.View2 view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder stateCommunicationModule(CommunicationInfoContract.View2 view) {
            this.view = b.a.e.a(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = b.a.e.a(appComponent);
            return this;
        }

        @Override
        public StateCommunicationInjector build() {
            // Checked in this order, so with both missing the message is "com.jess.arms.a.a.a_2
            // must be set".
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommunicationInfoContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStateCommunicationComponent(this);
        }
    }

    /**
     * Every provider class below reads from appComponent on each get(), so results track
     * appComponent at call time.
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

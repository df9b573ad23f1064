package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.ChoiceTeacherModel;
import com.ixlavia.ouc.mvp.model.ChoiceTeacherModelFactory;
import com.ixlavia.ouc.mvp.presenter.ChoiceTeacherPresenter;
import com.ixlavia.ouc.mvp.presenter.ChoiceTeacherPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ChoiceTeacherActivity to a ChoiceTeacherPresenter built from app-level providers and the
 * View2 passed to the builder.
 */
public final class DaggerChoiceTeacherComponent implements ChoiceTeacherInjector {
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private javax.a.a_2<ChoiceTeacherModel> modelProvider;
    private javax.a.a_2<ChoiceTeacherContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;
    /**
     * Declared last here, but field order has no effect. Only the assignment order inside
     * initialize matters.
     */
    private javax.a.a_2<ChoiceTeacherPresenter> presenterProvider;

    /**
     * Reached only from Builder.build, after both appComponent and view have been checked for
     * null.
     */
    private DaggerChoiceTeacherComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * A new Builder per call, so settings from one build never leak into another.
     */
    public static ChoiceTeacherInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Each create call captures the provider fields as they stand, so any field used by a later
     * factory must be assigned first.
     */
    private void initialize(final Builder builder) {

        // These three only hold appComponent. Nothing is read from it until someone calls get().
        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);
        this.gsonProvider = new ProviderGson(builder.appComponent);
        this.applicationProvider = new ProviderApplication(builder.appComponent);
        // Must follow the three assignments above, since ChoiceTeacherModelFactory takes all
        // three.
        this.modelProvider =
                b.a.a_2.a(
                        ChoiceTeacherModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Adapts the builder's View2 to the javax.a.a_2 type that ChoiceTeacherPresenter_Factory
        // expects.
        this.viewProvider = b.a.c_2.a(builder.view);
        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);
        this.appManagerProvider = new ProviderAppManager(builder.appComponent);
        // Must come after every other assignment, because it consumes six of the fields set above.
        // Moving it earlier would pass nulls.
        this.presenterProvider =
                b.a.a_2.a(
                        ChoiceTeacherPresenter_Factory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Every call pulls from presenterProvider and assigns the presenter again.
     */
    @Override
    public void inject(ChoiceTeacherActivity activity) {
        injectActivity(activity);
    }

    /**
     * Hands the presenter to BaseActivity_MembersInjector. The return value is the same activity
     * and is not used by inject.
     */
    private ChoiceTeacherActivity injectActivity(ChoiceTeacherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters return the ChoiceTeacherInjector.Builder interface type, so chained calls see only
     * the interface's methods. A repeated call overwrites the earlier value.
     */
    private static final class Builder implements ChoiceTeacherInjector.Builder {
        private ChoiceTeacherContract.View2 view;
        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public ChoiceTeacherInjector.Builder choiceTeacherModule(ChoiceTeacherContract.View2 view) {
            this.view = b.a.e.a(view);
            return this;
        }

        @Override
        public ChoiceTeacherInjector.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = b.a.e.a(appComponent);
            return this;
        }

        /**
         * Fails fast with IllegalStateException instead of building a component with missing
         * inputs.
         */
        @Override
        public ChoiceTeacherInjector build() {
            // appComponent is checked first, so when both are unset the error names
            // com.jess.arms.a.a.a_2.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChoiceTeacherContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerChoiceTeacherComponent(this);
        }
    }

    /**
     * These nested providers defer to appComponent on every get(). The component reference is
     * fixed at construction, but the returned value is looked up each time.
     */
    private static class ProviderRepositoryManager implements javax.a.a_2<com.jess.arms.b.i> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderRepositoryManager(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.i get() {
            return b.a.e.a(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderGson implements javax.a.a_2<com.google.gson.e> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderGson(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e get() {
            return b.a.e.a(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderApplication implements javax.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderApplication(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return b.a.e.a(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderRxErrorHandler
            implements javax.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderRxErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return b.a.e.a(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderImageLoader implements javax.a.a_2<com.jess.arms.http.imageloader.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderImageLoader(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c_2 get() {
            return b.a.e.a(
                    appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProviderAppManager implements javax.a.a_2<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ProviderAppManager(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.d get() {
            return b.a.e.a(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

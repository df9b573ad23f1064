package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.ixlavia.ouc.mvp.model.CourseModel;
import com.ixlavia.ouc.mvp.model.CourseModelFactory;
import com.ixlavia.ouc.mvp.presenter.CoursePresenter;
import com.ixlavia.ouc.mvp.presenter.CoursePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.CourseFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies CourseFragment with a CoursePresenter. The view type is TermCourseContract.View2, while
 * the model and presenter are the Course classes.
 */
public final class DaggerCourseComponent implements CourseFragmentInjector {
    private javax.a.a_2<CoursePresenter> presenterProvider;
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private javax.a.a_2<CourseModel> modelProvider;
    private javax.a.a_2<TermCourseContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Only Builder.build constructs this, after confirming appComponent and view are set.
     */
    private DaggerCourseComponent(Builder builder) {
        
        initialize(builder);
        
    }

    /**
     * A separate Builder each time, so two builds never share settings.
     */
    public static CourseFragmentInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Factories capture the provider fields at call time, so each field must be assigned before
     * any factory that takes it.
     */
    private void initialize(final Builder builder) {

        // Holds appComponent only. Values are fetched from it on each get().
        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        // Needs the repository, gson and application providers above, so it must stay after them.
        this.modelProvider = b.a.a_2.a(CourseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Puts the builder's TermCourseContract.View2 into the javax.a.a_2 form the presenter
        // factory takes.
        this.viewProvider = b.a.c_2.a(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // Assigned last because CoursePresenter_Factory takes six of the fields set earlier. Any
        // still unset would reach it as null.
        this.presenterProvider = b.a.a_2.a(CoursePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each injection pulls from presenterProvider again and replaces the fragment's presenter.
     */
    @Override
    public void inject(CourseFragment courseFragment) {
        injectFragment(courseFragment);
    }

    /**
     * Goes through BaseFragment_MembersInjector for the fragment and returns the same instance.
     */
    private CourseFragment injectFragment(CourseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    /**
     * courseModule and appComponent must both be called before build. A repeated call replaces the
     * earlier value.
     */
    private static final class Builder implements CourseFragmentInjector.Builder {
        private TermCourseContract.View2 view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder courseModule(TermCourseContract.View2 view) {
            this.view = b.a.e.a(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = b.a.e.a(appComponent);
            return this;
        }

        @Override
        public CourseFragmentInjector build() {
            // appComponent is tested before view, so the first message names com.jess.arms.a.a.a_2
            // when both are absent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TermCourseContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseComponent(this);
        }
    }

    /**
     * Providers below call appComponent inside get(), so nothing is read from it while initialize
     * runs.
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

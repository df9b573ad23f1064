/*
 * Injects a CoursePresenter into a CourseFragment. The Builder collects a TermCourseContract.View2
 * and an AppComponent, and build refuses to proceed unless both are set. initialize then links six
 * AppComponent-backed providers, the view, a cached CourseModel provider and a cached
 * CoursePresenter provider. inject reads the presenter provider and passes the result to
 * BaseFragment_MembersInjector.injectMPresenter, so each fragment injected through one component
 * gets the same presenter.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCourseComponent implements CourseFragmentInjector {
    /**
     * Holds the single cached presenter; it is set at the end of initialize because its factory
     * takes the other providers.
     */
    private Provider<CoursePresenter> presenterProvider;
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    /**
     * DoubleCheck-wrapped, so the first get creates the CourseModel and later gets return it.
     */
    private Provider<CourseModel> modelProvider;
    private Provider<TermCourseContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;

    /**
     * Reached only from Builder.build after its null checks, so initialize can read the builder
     * fields without testing them.
     */
    private DaggerCourseComponent(Builder builder) {
        
        initialize(builder);
        
    }

    /**
     * Returns a fresh Builder on every call, typed as CourseFragmentInjector.Builder so its
     * concrete class stays hidden.
     */
    public static CourseFragmentInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Must run before inject, because it is what assigns presenterProvider. Within it, each
     * factory argument has to be assigned before the factory call that uses it; swapping the model
     * and presenter lines would hand a null model provider to the presenter factory.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);

        this.gsonProvider = new ProviderGson(builder.appComponent);

        this.applicationProvider = new ProviderApplication(builder.appComponent);

        this.modelProvider = DoubleCheck.provider(CourseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Puts the builder's TermCourseContract.View2 into the javax.inject.Provider form the presenter
        // factory takes.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);

        this.appManagerProvider = new ProviderAppManager(builder.appComponent);

        // The (Provider) cast strips the generic type from modelProvider, so the argument passes
        // by unchecked conversion.
        this.presenterProvider = DoubleCheck.provider(CoursePresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Delegates to injectFragment and ignores its return value.
     */
    @Override
    public void inject(CourseFragment courseFragment) {
        injectFragment(courseFragment);
    }

    /**
     * Example: inject(fragmentA) then inject(fragmentB) on one component builds the presenter
     * during the first call and gives fragmentB that same object. An AppComponent lookup that
     * returns null during the first build throws NullPointerException out of this method.
     */
    private CourseFragment injectFragment(CourseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    /**
     * Setters reject null immediately with NullPointerException and overwrite on repeat; build
     * enforces that both were called.
     */
    private static final class Builder implements CourseFragmentInjector.Builder {
        private TermCourseContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(TermCourseContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CourseFragmentInjector build() {
            // appComponent is tested before view, so the first message names com.jess.arms.di.component.AppComponent
            // when both are absent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TermCourseContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseComponent(this);
        }
    }

    /**
     * Each get asks the AppComponent afresh for the repository manager and throws
     * NullPointerException with the message below if it answers null.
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
     * Uncached Gson lookup with the same null rule.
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
     * Feeds both the model factory and the presenter factory, querying the AppComponent on every
     * get.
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
     * Used only by the presenter factory.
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
     * Used only by the presenter factory; null is rejected.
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
     * Used only by the presenter factory and re-queried per get.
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

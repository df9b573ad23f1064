/*
 * Gives a ChoiceTeacherActivity its ChoiceTeacherPresenter. builder() returns a Builder that
 * collects a ChoiceTeacherContract.View2 and an AppComponent. build validates both, and the
 * private constructor runs initialize, which chains providers from the AppComponent into a
 * memoized model provider and then into a memoized presenter provider. Each inject call reads that
 * presenter provider and passes the result to BaseActivity_MembersInjector.injectMPresenter, so
 * all activities injected through one component share one presenter.
 */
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
 * Fields are assigned only in initialize and never reassigned, so after construction every one is
 * non-null.
 */
public final class DaggerChoiceTeacherComponent implements ChoiceTeacherInjector {
    private ProviderRepositoryManager repositoryManagerProvider;
    private ProviderGson gsonProvider;
    private ProviderApplication applicationProvider;
    private Provider<ChoiceTeacherModel> modelProvider;
    private Provider<ChoiceTeacherContract.View2> viewProvider;
    private ProviderRxErrorHandler rxErrorHandlerProvider;
    private ProviderImageLoader imageLoaderProvider;
    private ProviderAppManager appManagerProvider;
    /**
     * Last in both declaration and assignment order, since its factory needs the model provider,
     * the view provider and four service providers already in place.
     */
    private Provider<ChoiceTeacherPresenter> presenterProvider;

    private DaggerChoiceTeacherComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * Public entry point; the concrete Builder stays private and callers see only the
     * ChoiceTeacherInjector.Builder interface.
     */
    public static ChoiceTeacherInjector.Builder builder() {
        return new Builder();
    }


    /**
     * Only builds provider objects; this method itself calls no AppComponent method, so a broken
     * AppComponent binding shows up later, on a get.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new ProviderRepositoryManager(builder.appComponent);
        this.gsonProvider = new ProviderGson(builder.appComponent);
        this.applicationProvider = new ProviderApplication(builder.appComponent);
        // Memoized so the three service providers feed at most one ChoiceTeacherModel per
        // component.
        this.modelProvider =
                DoubleCheck.provider(
                        ChoiceTeacherModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Adapts the builder's View2 to the javax.inject.Provider type that ChoiceTeacherPresenter_Factory
        // expects.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new ProviderRxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new ProviderImageLoader(builder.appComponent);
        this.appManagerProvider = new ProviderAppManager(builder.appComponent);
        // Needs every provider above, so it must stay after them. The raw (Provider) cast on
        // modelProvider removes its type argument, letting the call compile by unchecked
        // conversion.
        this.presenterProvider =
                DoubleCheck.provider(
                        ChoiceTeacherPresenter_Factory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Part of the ChoiceTeacherInjector contract; delegates to injectActivity and drops the
     * returned instance.
     */
    @Override
    public void inject(ChoiceTeacherActivity activity) {
        injectActivity(activity);
    }

    /**
     * Worked case: the first call triggers presenter construction through presenterProvider. A
     * second activity injected through this component receives that same presenter from
     * DoubleCheck's cache.
     */
    private ChoiceTeacherActivity injectActivity(ChoiceTeacherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters return the interface type and throw NullPointerException right away on null; a
     * repeated call replaces the previous value.
     */
    private static final class Builder implements ChoiceTeacherInjector.Builder {
        private ChoiceTeacherContract.View2 view;
        private AppComponent appComponent;

        @Override
        public ChoiceTeacherInjector.Builder view(ChoiceTeacherContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChoiceTeacherInjector.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChoiceTeacherInjector build() {
            // appComponent is checked first, so when both are unset the error names
            // com.jess.arms.di.component.AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChoiceTeacherContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerChoiceTeacherComponent(this);
        }
    }

    /**
     * Holds the AppComponent and re-asks it for the repository manager on every get. A null answer
     * is turned into NullPointerException with the message given.
     */
    private static class ProviderRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ProviderRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson lookup, uncached, with the same null check.
     */
    private static class ProviderGson implements Provider<Gson> {
        private final AppComponent appComponent;

        ProviderGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model factory and the presenter factory; each get asks the AppComponent again.
     */
    private static class ProviderApplication implements Provider<Application> {
        private final AppComponent appComponent;

        ProviderApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler source for the presenter factory only.
     */
    private static class ProviderRxErrorHandler
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ProviderRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ImageLoader source for the presenter factory only.
     */
    private static class ProviderImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ProviderImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * AppManager source for the presenter factory only, rejecting null like the rest.
     */
    private static class ProviderAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        ProviderAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Builds the object graph for StudyReleaseCaseAnalysisActivity, whose view is typed as
 * StudyCourseSubmitContract.View2. The Builder collects an AppComponent and that view, and build()
 * refuses to continue while either is absent. initialize() then chains the providers: a cached
 * model fed by the repository manager, Gson and Application, and a cached presenter fed by the
 * model, the view, the error handler, the Application, the image loader and the AppManager. Each
 * dependency taken from the AppComponent goes through a small adapter that fails fast on null.
 * inject() places the presenter into the activity.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCourseSubmitContract;
import com.ixlavia.study.mvp.model.StudyReleaseCaseAnalysisModel;
import com.ixlavia.study.mvp.model.StudyReleaseCaseAnalysisModelFactory;
import com.ixlavia.study.mvp.presenter.StudyReleaseCaseAnalysisPresenter;
import com.ixlavia.study.mvp.presenter.StudyReleaseCaseAnalysisPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerStudyReleaseCaseAnalysisComponent implements StudyReleaseCaseAnalysisComponent {
    /**
     * Holds a single model for the component's lifetime. The presenter factory reads this field
     * during initialize(), so it has to be set first.
     */
    private Provider<StudyReleaseCaseAnalysisModel> modelProvider;

    private Provider<StudyCourseSubmitContract.View2> viewProvider;

    /**
     * Lazily creates the presenter on its first get() and returns that instance afterwards.
     */
    private Provider<StudyReleaseCaseAnalysisPresenter> presenterProvider;

    private DaggerStudyReleaseCaseAnalysisComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The only entry point for building the component; the constructor is private.
     */
    public static StudyReleaseCaseAnalysisComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each adapter captures builder.appComponent by reference, which build() has already checked
     * for null. Nothing is resolved yet: the model and presenter are created only when
     * presenterProvider.get() is first called.
     */
    private void initialize(final Builder builder) {
        // Model and presenter are created once per component
        this.modelProvider = DoubleCheck.provider(StudyReleaseCaseAnalysisModelFactory.create(new AppManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        this.viewProvider = InstanceFactory.create(builder.view);
        // The arguments follow the factory's parameter order: model, view, RxErrorHandler,
        // Application, ImageLoader, AppManager. Reordering adapters of different types here would
        // not compile, but the values must still match the factory's expectations.
        this.presenterProvider = DoubleCheck.provider(StudyReleaseCaseAnalysisPresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    @Override
    public void inject(StudyReleaseCaseAnalysisActivity activity) {
        // Delegates to injectActivity and discards the returned instance.
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyReleaseCaseAnalysisActivity injectActivity(StudyReleaseCaseAnalysisActivity instance) {
        // Obtains the presenter, building it and the model on the first call, then assigns it
        // through BaseActivity_MembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters return this so calls can be chained; no setter may be given null.
     */
    private static final class Builder implements StudyReleaseCaseAnalysisComponent.Builder {
        private AppComponent appComponent;

        private StudyCourseSubmitContract.View2 view;

        @Override
        public Builder view(StudyCourseSubmitContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws immediately on null, so a null AppComponent never reaches
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyReleaseCaseAnalysisComponent build() {
            // The two checks are needed because a setter that was never called leaves its field
            // null. For example, builder().view(v).build() throws IllegalStateException naming
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCourseSubmitContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyReleaseCaseAnalysisComponent(this);
        }
    }

    /**
     * Every get() calls repositoryManager() afresh. A null result raises NullPointerException with
     * the fixed message instead of being passed to the model factory.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Two instances of this adapter are created per component, one for the model and one for the
     * presenter, both reading application() from the same AppComponent.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides AppComponent.appManager() to the presenter factory as its last argument.
     */
    private static class ExtrasProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ExtrasProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

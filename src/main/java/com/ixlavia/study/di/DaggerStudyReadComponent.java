package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.StudyReadModel;
import com.ixlavia.study.mvp.model.StudyReadModelFactory;
import com.ixlavia.study.mvp.presenter.StudyReadPresenter;
import com.ixlavia.study.mvp.presenter.StudyReadPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires StudyReadActivity to an app-level component and a view. Each instance of this class owns
 * its own model and presenter, so a new component gives a new pair.
 */
public final class DaggerStudyReadComponent implements StudyReadComponent {
    private Provider<StudyReadModel> modelProvider;

    private Provider<StudyReadContract.View2> viewProvider;

    private Provider<StudyReadPresenter> presenterProvider;

    /**
     * Reached only through Builder.build(), so both builder fields are non-null by the time
     * initialize runs.
     */
    private DaggerStudyReadComponent(Builder builder) {
        initialize(builder);
    }

    public static StudyReadComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Model and presenter are created once per component
        this.modelProvider = DoubleCheck.provider(StudyReadModelFactory.create(new AppManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        // Hands back the builder's view itself on every get(); it is never copied or replaced.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Must stay after the modelProvider assignment, because the presenter factory captures
        // modelProvider as it is now; with the two lines swapped it would receive null. Nothing is
        // constructed here: the presenter, the model and all app-level lookups wait for the first
        // get().
        this.presenterProvider = DoubleCheck.provider(StudyReadPresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    @Override
    public void inject(StudyReadActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyReadActivity injectActivity(StudyReadActivity instance) {
        // The first call builds the presenter and its model; later calls, even for another
        // activity instance, get that same presenter. A null from any app-level method surfaces
        // here as a NullPointerException, not when the component is built.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements StudyReadComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private StudyReadContract.View2 view;

        @Override
        public Builder activityModule(StudyReadContract.View2 view) {
            // A null view is rejected at once with a NullPointerException; a second call replaces
            // the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyReadComponent build() {
            // Both setters must run before build; whichever is missing fails here with
            // IllegalStateException naming its type.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyReadContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyReadComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.i get() {
            // Queries appComponent on every get(); results are kept only through the DoubleCheck
            // wrappers. A null result throws NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExtrasProvider implements Provider<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.d get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.StudyShareResourceModel;
import com.ixlavia.study.mvp.model.StudyShareResourceModelFactory;
import com.ixlavia.study.mvp.presenter.StudyShareResourcePresenter;
import com.ixlavia.study.mvp.presenter.StudyShareResourcePresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyShareResourceActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires StudyShareResourceActivity to an app-level component and a view. The view setter is called
 * module here.
 */
public final class DaggerStudyShareResourceComponent implements StudyShareResourceComponent {
    private Provider<StudyShareResourceModel> modelProvider;

    private Provider<StudyShareResourceContract.View2> viewProvider;

    private Provider<StudyShareResourcePresenter> presenterProvider;

    /**
     * Called only from build(), which has already ensured neither builder field is null.
     */
    private DaggerStudyShareResourceComponent(Builder builder) {
        initialize(builder);
    }

    public static StudyShareResourceComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Model and presenter are created once per component
        this.modelProvider = DoubleCheck.provider(StudyShareResourceModelFactory.create(new AppManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        // Always yields the very view object given to module.
        this.viewProvider = InstanceFactory.create(builder.view);
        // modelProvider must already be assigned when this line runs, because the presenter
        // factory keeps the reference it receives now; reordering would hand it null. No object is
        // built until the first get().
        this.presenterProvider = DoubleCheck.provider(StudyShareResourcePresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    @Override
    public void inject(StudyShareResourceActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyShareResourceActivity injectActivity(StudyShareResourceActivity instance) {
        // Presenter and model are built on the first call only; all later injections through this
        // component receive the same presenter. A null returned by appComponent during that build
        // surfaces here as a NullPointerException.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements StudyShareResourceComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private StudyShareResourceContract.View2 view;

        @Override
        public Builder module(StudyShareResourceContract.View2 view) {
            // Null is refused with NullPointerException at once; a second call replaces the stored
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyShareResourceComponent build() {
            // Skipping either setter makes build throw IllegalStateException with the missing
            // type's name.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyShareResourceContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyShareResourceComponent(this);
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.i get() {
            // Calls appComponent afresh on each get(); any null becomes a NullPointerException
            // with this message.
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

    /**
     * Two instances exist, one passed to the model factory and one to the presenter factory, each
     * calling a() on its own.
     */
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

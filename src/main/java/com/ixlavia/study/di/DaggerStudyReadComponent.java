/*
 * Wires a StudyReadActivity to its presenter. A caller gets a Builder from builder(), supplies the
 * AppComponent and a StudyReadContract.View2, and build() checks both before the constructor sets
 * up the providers. The model draws the repository manager, Gson and Application from the
 * AppComponent. The presenter takes that model, the view and four more AppComponent services. The
 * adapter classes at the end turn each AppComponent accessor into a Provider that rejects null,
 * and inject() hands the cached presenter to the activity.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerStudyReadComponent implements StudyReadComponent {
    /**
     * This field must be assigned before presenterProvider, because the presenter factory receives
     * its current value; swapping the two steps would hand that factory a null.
     */
    private Provider<StudyReadModel> modelProvider;

    /**
     * Wraps the View2 given to the Builder, so every get() returns that same object.
     */
    private Provider<StudyReadContract.View2> viewProvider;

    private Provider<StudyReadPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * AppComponent or view.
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
        this.viewProvider = InstanceFactory.create(builder.view);
        // The two ApplicationProvider instances, this one and the one in the model step, both read
        // builder.appComponent, so model and presenter get their Application from the same
        // component.
        this.presenterProvider = DoubleCheck.provider(StudyReadPresenterFactory.create(modelProvider, this.viewProvider, new RxErrorHandlerProvider(builder.appComponent), new ApplicationProvider(builder.appComponent), new ImageLoaderProvider(builder.appComponent), new ExtrasProvider(builder.appComponent)));
    }

    /**
     * The first call builds the model and then the presenter. Later calls on this component
     * receive the same presenter instance, even for a different activity.
     */
    @Override
    public void inject(StudyReadActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private StudyReadActivity injectActivity(StudyReadActivity instance) {
        // presenterProvider.get() is evaluated before the setter runs. A null from any
        // AppComponent accessor therefore throws here, before the activity's field is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements StudyReadComponent.Builder {
        private AppComponent appComponent;

        private StudyReadContract.View2 view;

        /**
         * A null argument fails here with NullPointerException rather than later in build().
         * Calling it again replaces the earlier view.
         */
        @Override
        public Builder view(StudyReadContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is checked first. If neither setter was called, the message reads
         * "com.jess.arms.di.component.AppComponent must be set".
         */
        @Override
        public StudyReadComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyReadContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyReadComponent(this);
        }
    }

    /**
     * Adapts repositoryManager() to a Provider. It caches nothing, so each get() asks the
     * AppComponent again and throws NullPointerException with the given message on a null result.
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
     * Supplies the AppManager from appManager(), with the same null check as the other adapters.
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

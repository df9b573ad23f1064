/*
 * Dagger component that supplies StudyNoticeIndexActivity with its presenter. The Builder requires
 * an AppComponent and a StudyNoticeContract.View2. initialize wraps each app-wide dependency in a
 * small Provider that reads it from AppComponent on every get. It then sets up a cached
 * StudyNoticeIndexModel built from the repository manager, Gson and Application, and a cached
 * StudyNoticeIndexPresenter built from that model, the view and four more app-wide objects. inject
 * hands that presenter to the activity through BaseActivity_MembersInjector; one component
 * instance creates each object at most once.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.model.StudyNoticeIndexModel;
import com.ixlavia.study.mvp.model.StudyNoticeIndexModel_Factory;
import com.ixlavia.study.mvp.presenter.StudyNoticeIndexPresenter;
import com.ixlavia.study.mvp.presenter.StudyNoticeIndexPresenter_Factory;
import com.ixlavia.study.mvp.ui.activity.StudyNoticeIndexActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyNoticeIndexComponent implements StudyNoticeIndexComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached through DoubleCheck: created on the first get and reused for the life of this
   * component.
   */
  private Provider<StudyNoticeIndexModel> modelProvider;

  /**
   * Always returns the exact view passed to the builder.
   */
  private Provider<StudyNoticeContract.View2> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<StudyNoticeIndexPresenter> presenterProvider;

  /**
   * Private; instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerStudyNoticeIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static StudyNoticeIndexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model's three providers and the model provider must be assigned before the
   * presenter factory captures them. Nothing is created here; construction waits for the first
   * presenterProvider.get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Gives one lazily created model per component, built from the repository manager, Gson and
    // Application providers.
    this.modelProvider =
        DoubleCheck.provider(
            StudyNoticeIndexModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory takes the cached model provider plus the view and app-wide providers;
    // DoubleCheck keeps the presenter it returns for later injections.
    this.presenterProvider =
        DoubleCheck.provider(
            StudyNoticeIndexPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two activities with the same component gives both the same presenter instance.
   */
  @Override
  public void inject(StudyNoticeIndexActivity activity) {
    injectStudyNoticeIndexActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyNoticeIndexActivity injectStudyNoticeIndexActivity(StudyNoticeIndexActivity instance) {
    // The first call builds the model and presenter, so AppComponent's getters run here rather
    // than at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. build rejects a setter that was
   * never called with IllegalStateException; skipping view gives
   * "com.ixlavia.study.mvp.contract.StudyNoticeContract.View2 must be set".
   */
  private static final class Builder implements StudyNoticeIndexComponent.Builder {
    private AppComponent appComponent;

    private StudyNoticeContract.View2 view;

    @Override
    public Builder view(StudyNoticeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyNoticeIndexComponent build() {
      // Checked in this order, so when both are missing the AppComponent message is thrown.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyNoticeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyNoticeIndexComponent(this);
    }
  }

  /**
   * Unscoped: every get asks AppComponent again and throws NullPointerException with this message
   * if it returns null.
   */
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
   * Same pattern as GsonProvider; the Application goes to both the model and the presenter.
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

  /**
   * Same pattern; only the model factory receives it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; only the presenter factory receives it.
   */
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
   * Same pattern; only the presenter factory receives it.
   */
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

  /**
   * Same pattern; only the presenter factory receives it.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

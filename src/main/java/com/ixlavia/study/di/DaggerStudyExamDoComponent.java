package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyExamSubmitContract2;
import com.ixlavia.study.mvp.model.StudyExamDoModel;
import com.ixlavia.study.mvp.model.StudyExamDoModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenter;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenterModule;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a StudyExamDoPresenter into StudyExamDoActivity. Each instance keeps a single model and a
 * single presenter. Two activities injected through the same component would therefore share one
 * presenter, so build a new component for each activity.
 */
public final class DaggerStudyExamDoComponent implements StudyExamDoComponent {
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<StudyExamDoModel> modelProvider;

  private Provider<StudyExamSubmitContract2.View2> viewProvider;

  private Provider<StudyExamDoPresenter> presenterProvider;

  /**
   * Private, so instances come only through builder(). By then build() has already checked that
   * both inputs are set.
   */
  private DaggerStudyExamDoComponent(StudyExamDoComponentBuilder builder) {
    initialize(builder);
  }

  public static StudyExamDoComponent.Builder builder() {
    return new StudyExamDoComponentBuilder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, or that factory would hold
   * null. That is why the model provider and the app-level providers come before
   * presenterProvider. Nothing is created here; objects are built on the first get().
   */
  private void initialize(final StudyExamDoComponentBuilder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes the result: the first get() builds the model and every later call
    // returns that same instance. It locks, so concurrent first calls still produce only one.
    this.modelProvider =
        DoubleCheck.provider(StudyExamDoModelFactory.newFactory(appManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view given to the builder and returns that same object every time.
    this.viewProvider =
        InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Memoized like the model, so the presenter is built once per component, on the first inject.
    this.presenterProvider =
        DoubleCheck.provider(StudyExamDoPresenterModule.newFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(StudyExamDoActivity activity) {
    injectStudyExamDoActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyExamDoActivity injectStudyExamDoActivity(StudyExamDoActivity instance) {
    // The first call builds the presenter, its model and the app-level lookups. A null from any
    // lookup throws here, not at build().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. The setters reject null at once with NullPointerException, and
   * calling one twice keeps the last value.
   */
  private static final class StudyExamDoComponentBuilder implements StudyExamDoComponent.Builder {
    private StudyExamSubmitContract2.View2 module;

    private a_2 appComponent;

    @Override
    public StudyExamDoComponent.Builder activityModule(StudyExamSubmitContract2.View2 module) {
      return setModule(module);
    }

    @Override
    public StudyExamDoComponent.Builder appComponent(a_2 appComponent) {
      return setAppComponent(appComponent);
    }

    public StudyExamDoComponentBuilder setModule(StudyExamSubmitContract2.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StudyExamDoComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyExamDoComponent build() {
      // Catches an input that was never set, which the setters cannot detect. The failure comes
      // before any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StudyExamSubmitContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyExamDoComponent(this);
    }
  }

  /**
   * These app-level providers do not cache: each get() queries appComponent again. Single
   * instances come only from the DoubleCheck wrappers.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      // A null result becomes a NullPointerException with this message, instead of reaching the
      // model or presenter.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

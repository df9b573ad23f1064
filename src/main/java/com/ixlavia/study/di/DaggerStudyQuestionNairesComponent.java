package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.StudyQuestionNairesModel;
import com.ixlavia.study.mvp.model.StudyQuestionNairesModelFactory;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesPresenter;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed for the raw cast applied to modelProvider in
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionNairesComponent implements StudyQuestionNairesComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<StudyQuestionNairesModel> modelProvider;

  private javax.a.a_2<StudyQuestionNairesContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private javax.a.a_2<StudyQuestionNairesPresenter> presenterProvider;

  // Only Builder.build() calls this, and only after it has confirmed that the app component and
  // view are set.
  private DaggerStudyQuestionNairesComponent(Builder builder) {
    initialize(builder);
  }

  public static StudyQuestionNairesComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order is load-bearing: a provider must exist before any factory that takes it. The
  // model provider therefore precedes the presenter, and reordering would pass null into a
  // factory.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Providers, not resolved objects, go into the model factory, so appComponent methods run only
    // when the model is asked for.
    this.modelProvider = b.a.a_2.a(StudyQuestionNairesModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = b.a.c_2.a(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // applicationProvider is reused here, so the model and the presenter read the same
    // appComponent method.
    this.presenterProvider = b.a.a_2.a(StudyQuestionNairesPresenterFactory.create((javax.a.a_2) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionNairesActivity injectActivity(StudyQuestionNairesActivity instance) {
    // Injection sets the presenter alone, and a fresh presenterProvider.get() happens on each
    // inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionNairesActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements StudyQuestionNairesComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StudyQuestionNairesContract.View2 activityModule;

    /**
     * Setters return the same builder so calls chain. Setting a value twice keeps the last one.
     */
    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(StudyQuestionNairesContract.View2 module) {
      this.activityModule = b.a.e.a(module);
      return this;
    }

    @Override
    public StudyQuestionNairesComponent build() {
      // The app component check runs first, so when both are unset the exception names its type
      // rather than the view's.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionNairesContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionNairesComponent(this);
    }
  }

  // Every nested provider holds only the app component and calls the matching method on it each
  // time get() runs, caching nothing itself.
  private static class RepositoryManagerProvider implements javax.a.a_2<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return b.a.e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return b.a.e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.a.e.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.a.e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2<ImageLoader> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return b.a.e.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements javax.a.a_2<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return b.a.e.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

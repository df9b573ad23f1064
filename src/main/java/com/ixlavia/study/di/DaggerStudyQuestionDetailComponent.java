package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.model.StudyQuestionDetailModel;
import com.ixlavia.study.mvp.model.StudyQuestionDetailModelFactory;
import com.ixlavia.study.mvp.presenter.StudyQuestionDetailPresenter;
import com.ixlavia.study.mvp.presenter.StudyQuestionDetailPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are silenced because modelProvider is cast to a raw type before
 * it reaches the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionDetailComponent implements StudyQuestionDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<StudyQuestionDetailModel> modelProvider;

  private javax.a.a_2<StudyQuestionCommentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private javax.a.a_2<StudyQuestionDetailPresenter> presenterProvider;

  // Private, so instances come only from Builder.build() after both inputs have been checked for
  // null.
  private DaggerStudyQuestionDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static StudyQuestionDetailComponent.Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order: the repository, Gson and Application providers first,
  // then the model, and the presenter last. A factory created before its inputs are assigned would
  // receive null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory holds providers, not values, so appComponent is consulted only when the model is
    // requested.
    this.modelProvider = b.a.a_2.a(StudyQuestionDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = b.a.c_2.a(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // The same applicationProvider instance feeds both the model and the presenter factory.
    this.presenterProvider = b.a.a_2.a(StudyQuestionDetailPresenterFactory.create((javax.a.a_2) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionDetailActivity injectActivity(StudyQuestionDetailActivity instance) {
    // Only the presenter field is set on the activity, and presenterProvider.get() is called once
    // per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionDetailActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements StudyQuestionDetailComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StudyQuestionCommentContract.View2 activityModule;

    /**
     * Both setters return the builder for chaining, and a repeated call overwrites the earlier
     * value.
     */
    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(StudyQuestionCommentContract.View2 module) {
      this.activityModule = b.a.e.a(module);
      return this;
    }

    @Override
    public StudyQuestionDetailComponent build() {
      // The app component is tested before the view, so with both missing only its type appears in
      // the exception.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionCommentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionDetailComponent(this);
    }
  }

  // These provider classes store just the app component and query it again on each get() call,
  // with no caching at this level.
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

package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.StudyQuestionNairesResultModel;
import com.ixlavia.study.mvp.model.StudyQuestionNairesResultModelFactory;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are silenced for the raw cast of modelProvider handed to the
 * presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionNairesResultComponent implements StudyQuestionNairesResultComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<StudyQuestionNairesResultModel> modelProvider;

  private javax.a.a_2<StudyQuestionNairesResultContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private javax.a.a_2<StudyQuestionNairesResultPresenter> presenterProvider;

  // Construction goes only through Builder.build(), which has already thrown if the app component
  // or view was left unset.
  private DaggerStudyQuestionNairesResultComponent(Builder builder) {
    initialize(builder);
  }

  public static StudyQuestionNairesResultComponent.Builder builder() {
    return new Builder();
  }

  // Each field is assigned before any later factory uses it. The three app-level providers come
  // first, then the model, with the presenter last, since it takes modelProvider. Swapping these
  // would pass null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory is given providers, so repository, Gson and Application lookups on
    // appComponent happen only when the model is requested.
    this.modelProvider = b.a.a_2.a(StudyQuestionNairesResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = b.a.c_2.a(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // applicationProvider is shared with the model factory above, so both call the same
    // appComponent method.
    this.presenterProvider = b.a.a_2.a(StudyQuestionNairesResultPresenterFactory.create((javax.a.a_2) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionNairesResultActivity injectActivity(StudyQuestionNairesResultActivity instance) {
    // Only the presenter is injected into the activity, and presenterProvider.get() is called
    // afresh on each inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionNairesResultActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements StudyQuestionNairesResultComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StudyQuestionNairesResultContract.View2 activityModule;

    /**
     * Setters return this for chaining, and calling a setter again replaces its earlier value.
     */
    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(StudyQuestionNairesResultContract.View2 module) {
      this.activityModule = b.a.e.a(module);
      return this;
    }

    @Override
    public StudyQuestionNairesResultComponent build() {
      // Because the app component is checked before the view, a builder missing both reports the
      // app component type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionNairesResultContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionNairesResultComponent(this);
    }
  }

  // Each provider class below stores just the app component and calls it again on every get(),
  // keeping no result between calls.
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

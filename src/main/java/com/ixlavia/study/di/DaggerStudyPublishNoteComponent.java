package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.StudyPublishNoteModel;
import com.ixlavia.study.mvp.model.StudyPublishNoteModelFactory;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenter;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are silenced for the raw cast of modelProvider that is passed to
 * the presenter factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyPublishNoteComponent implements StudyPublishNoteComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<StudyPublishNoteModel> modelProvider;

  private javax.a.a_2<StudyNoteContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private javax.a.a_2<StudyPublishNotePresenter> presenterProvider;

  // Only reachable through Builder.build(), which has already rejected a missing app component or
  // view.
  private DaggerStudyPublishNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static StudyPublishNoteComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here. Each provider field is assigned before it is passed on, so the model
  // provider comes before the presenter factory. Moving a factory call above its inputs would hand
  // it null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory gets providers rather than instances, so the repository, Gson and
    // Application are read from appComponent only when the factory asks for them.
    this.modelProvider = b.a.a_2.a(StudyPublishNoteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = b.a.c_2.a(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, so both read the same appComponent
    // method.
    this.presenterProvider = b.a.a_2.a(StudyPublishNotePresenterFactory.create((javax.a.a_2) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyPublishNoteActivity injectActivity(StudyPublishNoteActivity instance) {
    // Only the presenter is injected, and presenterProvider.get() runs again on every inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyPublishNoteActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements StudyPublishNoteComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StudyNoteContract.View2 activityModule;

    /**
     * Setters return this for chaining. Calling one again replaces the earlier value.
     */
    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(StudyNoteContract.View2 module) {
      this.activityModule = b.a.e.a(module);
      return this;
    }

    @Override
    public StudyPublishNoteComponent build() {
      // The app component is checked first, so if neither value is set the message names its type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyNoteContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyPublishNoteComponent(this);
    }
  }

  // Each nested provider keeps only the app component and calls it again on every get(), holding
  // no value of its own.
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

/*
 * Supplies StudyQuestionDetailActivity with a StudyQuestionDetailPresenter built from an
 * AppComponent and a StudyQuestionCommentContract.View2 collected by the Builder. build checks
 * that both were given, then the constructor links the providers in initialize. Forwarder classes
 * fetch shared services from the AppComponent each time they are asked. The view is handed back as
 * the fixed instance, and the model and presenter are built once per component on the first
 * inject.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The raw and unchecked warnings come from passing modelProvider to the presenter factory as a raw
 * Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionDetailComponent implements StudyQuestionDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck makes this build the model on its first get and return the same instance
  // afterwards.
  private Provider<StudyQuestionDetailModel> modelProvider;

  // Always yields the exact View2 object given to Builder.view.
  private Provider<StudyQuestionCommentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  // Cached the same way as the model, so one presenter serves every inject call on this component.
  private Provider<StudyQuestionDetailPresenter> presenterProvider;

  private DaggerStudyQuestionDetailComponent(Builder builder) {
    initialize(builder);
  }

  // A fresh Builder per call; separate components built this way never share a model or presenter.
  public static StudyQuestionDetailComponent.Builder builder() {
    return new Builder();
  }

  // The factory create calls take the provider objects as they are at that moment, so each
  // provider they use must already be assigned above them or the factory would keep a null. No
  // AppComponent getter runs yet.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyQuestionDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Casting to raw Provider lets modelProvider match the presenter factory's declared first
    // parameter; the same applicationProvider object feeds both model and presenter.
    this.presenterProvider = DoubleCheck.provider(StudyQuestionDetailPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionDetailActivity injectActivity(StudyQuestionDetailActivity instance) {
    // Only the first call builds the presenter; injecting again through this component, even into
    // a new activity, sets that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionDetailActivity activity) {
    injectActivity(activity);
  }

  // Setters may be called again and the last value wins; calling build twice makes two independent
  // components over the same inputs.
  private static final class Builder implements StudyQuestionDetailComponent.Builder {
    private AppComponent appComponent;

    private StudyQuestionCommentContract.View2 activityModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build only ever sees a missing value,
      // never a null one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyQuestionCommentContract.View2 module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public StudyQuestionDetailComponent build() {
      // Checks appComponent first: with neither setter called, the thrown IllegalStateException
      // names com.jess.arms.di.component.AppComponent; with only the view missing, it names
      // com.ixlavia.study.mvp.contract.StudyQuestionCommentContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionCommentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionDetailComponent(this);
    }
  }

  // Each get asks appComponent.repositoryManager() again and caches nothing; a null answer throws
  // NullPointerException with the message below.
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

  // Passes appComponent.gson() to the model factory and rejects null the same way.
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

  // Hands appComponent.appManager() to the presenter, with the same null check.
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Assembles, with Dagger, the object graph that gives a study discussion activity its presenter.
 * The Builder collects an AppComponent and a View2, and build checks both. The private constructor
 * then runs initialize, which chains providers so that app-wide objects flow from the AppComponent
 * into the model, and then together with the view into the presenter. inject takes the cached
 * presenter and hands it to BaseActivity_MembersInjector.injectMPresenter. The model and the
 * presenter are each made at most once per component instance.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.StudyDiscussionModel;
import com.ixlavia.study.mvp.model.StudyDiscussionModelFactory;
import com.ixlavia.study.mvp.presenter.StudyDiscussionPresenter;
import com.ixlavia.study.mvp.presenter.StudyDiscussionPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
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

/**
 * The unchecked and rawtypes warnings are silenced for the raw Provider cast applied to the model
 * provider in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyDiscussionActivityComponent implements StudyDiscussionComponent {
  private ApplicationFactory application;

  // Wrapped in DoubleCheck, so the first get() builds the model and every later call on this
  // component returns that same object.
  private Provider<StudyDiscussionModel> model;

  private Provider<StudyDiscussionContract.View2> view;

  private Provider<StudyDiscussionPresenter> presenter;

  private RepositoryManagerFactory repositoryManager;

  private GsonFactory gson;

  private RxErrorHandlerFactory rxErrorHandler;

  private ImageLoaderFactory imageLoader;

  private AppManagerFactory appManager;

  private DaggerStudyDiscussionActivityComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a fresh builder, and each component built from it keeps its own model and
  // presenter caches, so two components never share a presenter.
  public static StudyDiscussionComponent.Builder builder() {
    return new Builder();
  }

  // The AppComponent-backed providers are created before the model and presenter factories that
  // take them. In the other order, null fields would be passed into those factories. Building
  // these providers reads nothing from the AppComponent.
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerFactory(builder.appComponent);
    this.gson = new GsonFactory(builder.appComponent);
    this.application = new ApplicationFactory(builder.appComponent);
    this.model = DoubleCheck.provider(StudyDiscussionModelFactory.createFactory(repositoryManager, gson, application));
    this.view = InstanceFactory.create(builder.viewModule);
    this.rxErrorHandler = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoader = new ImageLoaderFactory(builder.appComponent);
    this.appManager = new AppManagerFactory(builder.appComponent);
    this.presenter = DoubleCheck.provider(StudyDiscussionPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StudyDiscussionActivity activity) {
    // Example: two activities injected through one component get the same presenter, while a
    // component from a new builder gives a new one.
    injectStudyDiscussionActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyDiscussionActivity injectStudyDiscussionActivity(StudyDiscussionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements StudyDiscussionComponent.Builder {
    private AppComponent appComponent;

    private StudyDiscussionContract.View2 viewModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException right here on null, so build only has to catch a
      // setter that was never called. A second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyDiscussionContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public StudyDiscussionComponent build() {
      // AppComponent is checked first, so when neither input was set the IllegalStateException
      // names only AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(StudyDiscussionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyDiscussionActivityComponent(this);
    }
  }

  // All six nested providers share one pattern: each keeps the AppComponent and calls its matching
  // method on every get() without storing the result. A null result becomes a NullPointerException
  // carrying the message shown. This one feeds both the model factory and the presenter factory.
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its only consumer in this component is the model factory, which is also true of the Gson
  // provider.
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // This provider, the image loader provider and the app manager provider are passed only to the
  // presenter factory.
  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

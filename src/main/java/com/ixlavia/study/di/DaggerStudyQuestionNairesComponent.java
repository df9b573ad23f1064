/*
 * Gives StudyQuestionNairesActivity a StudyQuestionNairesPresenter, assembled from an AppComponent
 * and a StudyQuestionNairesContract.View2 collected by the Builder. After build confirms both were
 * supplied, initialize links the providers in dependency order. Forwarders pull shared services
 * from the AppComponent on each request, and the view provider returns the instance given to the
 * builder. Model and presenter are each made once per component, on the first inject.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Needed for the raw Provider cast on modelProvider passed to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionNairesComponent implements StudyQuestionNairesComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck builds the model on the first get and hands back that cached object on every later
  // get.
  private Provider<StudyQuestionNairesModel> modelProvider;

  // Hands out the one View2 supplied to Builder.view.
  private Provider<StudyQuestionNairesContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  // Cached like the model, so each inject through this component sets one shared presenter.
  private Provider<StudyQuestionNairesPresenter> presenterProvider;

  private DaggerStudyQuestionNairesComponent(Builder builder) {
    initialize(builder);
  }

  // Every call starts a new Builder; the components built from different builders do not share the
  // model or presenter.
  public static StudyQuestionNairesComponent.Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before the create call that takes it, because the factory keeps
  // the reference it receives, and a field read too early would pass null. Only references are
  // stored here; the AppComponent is not queried.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyQuestionNairesModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // The raw cast makes modelProvider fit the presenter factory's first parameter type;
    // applicationProvider is the same object given to the model factory.
    this.presenterProvider = DoubleCheck.provider(StudyQuestionNairesPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionNairesActivity injectActivity(StudyQuestionNairesActivity instance) {
    // The first call creates the presenter and caches it; later calls on this component reuse it,
    // even for another activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionNairesActivity activity) {
    injectActivity(activity);
  }

  // Repeated setter calls keep the last value; each build call returns a new component using the
  // same inputs.
  private static final class Builder implements StudyQuestionNairesComponent.Builder {
    private AppComponent appComponent;

    private StudyQuestionNairesContract.View2 activityModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build only has to detect a setter that
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyQuestionNairesContract.View2 module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public StudyQuestionNairesComponent build() {
      // With nothing set, the thrown IllegalStateException names
      // com.jess.arms.di.component.AppComponent, since it is checked first; if only the view is
      // missing, it names com.ixlavia.study.mvp.contract.StudyQuestionNairesContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionNairesContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionNairesComponent(this);
    }
  }

  // Asks appComponent.repositoryManager() on every get without caching; a null result throws
  // NullPointerException carrying the message below.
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

  // Reads appComponent.rxErrorHandler() for the presenter and rejects null the same way.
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

  // Reads appComponent.imageLoader() on each get, with the same null check.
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

  // Forwards appComponent.appManager() to the presenter factory, rejecting null like the others.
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

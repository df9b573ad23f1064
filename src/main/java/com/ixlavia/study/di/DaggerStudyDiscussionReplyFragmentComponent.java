/*
 * Produces, with Dagger, the presenter for the study discussion reply fragment from an
 * AppComponent and a View2. The Builder stores both, and build throws unless each was given.
 * initialize turns the AppComponent into per-service providers, feeds three of them into a cached
 * model provider, then passes the model, the view and the other providers to a cached presenter
 * provider. inject obtains that presenter and assigns it through
 * BaseFragment_MembersInjector.injectMPresenter. A single component instance therefore reuses one
 * model and one presenter across all the fragments it injects.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyModel;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyModel_Factory;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyPresenter_Factory;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionReplyFragment;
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
 * Warnings are suppressed because of the raw Provider cast on the model provider in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyDiscussionReplyFragmentComponent implements StudyDiscussionReplyComponent {
  private RepositoryManagerFactory repositoryManager;

  private GsonFactory gson;

  private ApplicationFactory application;

  // DoubleCheck stores the first model built and returns it on all later get() calls.
  private Provider<StudyDiscussionReplyModel> model;

  // Supplies the same View2 instance the builder received.
  private Provider<StudyDiscussionReplyUpdateContract.View2> view;

  private RxErrorHandlerFactory rxErrorHandler;

  private ImageLoaderFactory imageLoader;

  private AppManagerFactory appManager;

  // Single presenter per component, also cached by DoubleCheck.
  private Provider<StudyDiscussionReplyPresenter> presenter;

  private DaggerStudyDiscussionReplyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  // Every call starts a new builder; separately built components keep separate presenter and model
  // instances.
  public static StudyDiscussionReplyComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is created before the factory that consumes it, so no factory receives an unset
  // field. The AppComponent is consulted only inside the providers' get() methods, never while
  // they are constructed.
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerFactory(builder.appComponent);
    this.gson = new GsonFactory(builder.appComponent);
    this.application = new ApplicationFactory(builder.appComponent);
    this.model = DoubleCheck.provider(StudyDiscussionReplyModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(builder.viewModule);
    this.rxErrorHandler = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoader = new ImageLoaderFactory(builder.appComponent);
    this.appManager = new AppManagerFactory(builder.appComponent);
    this.presenter = DoubleCheck.provider(StudyDiscussionReplyPresenter_Factory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StudyDiscussionReplyFragment fragment) {
    // Example: injecting a second fragment through this component reuses the presenter the first
    // fragment received.
    injectStudyDiscussionReplyFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StudyDiscussionReplyFragment injectStudyDiscussionReplyFragment(
      StudyDiscussionReplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements StudyDiscussionReplyComponent.Builder {
    private AppComponent appComponent;

    private StudyDiscussionReplyUpdateContract.View2 viewModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // NullPointerException is thrown immediately for null, and a repeated call replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyDiscussionReplyUpdateContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public StudyDiscussionReplyComponent build() {
      // AppComponent is checked before the view, so with both absent the exception mentions only
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(StudyDiscussionReplyUpdateContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyDiscussionReplyFragmentComponent(this);
    }
  }

  // This provider and the five after it keep the AppComponent and call its accessor each time
  // get() runs, caching nothing. A null result raises NullPointerException with the message shown.
  // The application provider is given to both the model and presenter factories.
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

  // The model factory is its only consumer, as it is for the Gson provider.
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

  // Passed only to the presenter factory, like the image loader and app manager providers that
  // follow.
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

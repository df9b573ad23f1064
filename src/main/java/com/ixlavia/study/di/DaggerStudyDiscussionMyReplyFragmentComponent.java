/*
 * Builds, with Dagger, the dependencies of the fragment that shows the user's own study discussion
 * replies. The Builder takes a View2 and an AppComponent in either order, and build rejects a
 * missing one. initialize links AppComponent-backed providers into a single-instance model
 * provider, then the model, view and further app-wide providers into a single-instance presenter
 * provider. inject asks for that presenter and sets it on the fragment via
 * BaseFragment_MembersInjector.injectMPresenter, so every fragment injected through one component
 * shares one presenter and one model.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.StudyDiscussionMyReplyModel;
import com.ixlavia.study.mvp.model.StudyDiscussionMyReplyModelFactory;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyReplyPresenter;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyReplyPresenterModule_CreateFactory;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyReplyFragment;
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
 * Suppression needed for the raw Provider cast of the model provider inside initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyDiscussionMyReplyFragmentComponent implements StudyDiscussionMyReplyComponent {
  private ApplicationFactory application;

  // Through DoubleCheck the model is created on the first get() and that same object is returned
  // afterwards.
  private Provider<StudyDiscussionMyReplyModel> model;

  // Returns exactly the view supplied to the builder, never a new one.
  private Provider<StudyDiscussionReplyContract.View2> view;

  // One presenter per component, cached by DoubleCheck and built from the model, the view and four
  // app-wide providers.
  private Provider<StudyDiscussionMyReplyPresenter> presenter;

  private RepositoryManagerFactory repositoryManager;

  private GsonFactory gson;

  private RxErrorHandlerFactory rxErrorHandler;

  private ImageLoaderFactory imageLoader;

  private AppManagerFactory appManager;

  private DaggerStudyDiscussionMyReplyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  // Each builder yields an independent component; presenters and models are not shared across
  // components.
  public static StudyDiscussionMyReplyComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before any factory that takes them, because a factory given a
  // still-null field would fail once it tries to use it. Creating the providers does not call into
  // the AppComponent; each one calls it inside its own get().
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerFactory(builder.appComponent);
    this.gson = new GsonFactory(builder.appComponent);
    this.application = new ApplicationFactory(builder.appComponent);
    this.model = DoubleCheck.provider(StudyDiscussionMyReplyModelFactory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(builder.viewModule);
    this.rxErrorHandler = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoader = new ImageLoaderFactory(builder.appComponent);
    this.appManager = new AppManagerFactory(builder.appComponent);
    this.presenter = DoubleCheck.provider(StudyDiscussionMyReplyPresenterModule_CreateFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StudyDiscussionMyReplyFragment fragment) {
    // Example: fragments A and B injected through the same component both receive presenter P; a
    // component from another builder gives a different presenter.
    injectStudyDiscussionMyReplyFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StudyDiscussionMyReplyFragment injectStudyDiscussionMyReplyFragment(
      StudyDiscussionMyReplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements StudyDiscussionMyReplyComponent.Builder {
    private StudyDiscussionReplyContract.View2 viewModule;

    private AppComponent appComponent;

    @Override
    public Builder view(StudyDiscussionReplyContract.View2 viewModule) {
      // Null is rejected on the spot with NullPointerException. Setting the view twice keeps only
      // the latest value.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyDiscussionMyReplyComponent build() {
      // Although view is the first setter declared, AppComponent is checked first, so a builder
      // with neither set reports AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(StudyDiscussionReplyContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyDiscussionMyReplyFragmentComponent(this);
    }
  }

  // Like the other five nested providers, this one keeps the AppComponent, calls its accessor anew
  // on each get(), and throws NullPointerException with the shown message on a null result. The
  // application value goes to both the model and presenter factories.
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

  // Only the model factory takes this provider, and the same holds for the Gson provider.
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

  // Consumed only by the presenter factory, as are the image loader and app manager providers.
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

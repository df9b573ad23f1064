/*
 * Wires, with Dagger, the presenter for the fragment that lists the user's own study discussion
 * comments. A Builder gathers the AppComponent and the View2 and refuses to build unless both are
 * set. initialize then links the app-wide providers into a cached model provider, and the model,
 * the view and further app-wide providers into a cached presenter provider. inject fetches that
 * presenter and stores it in the fragment through BaseFragment_MembersInjector.injectMPresenter.
 * All fragments injected by one component instance receive the same presenter and model.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.model.StudyDiscussionMyCommentModel;
import com.ixlavia.study.mvp.model.StudyDiscussionMyCommentModelFactory;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyCommentPresenter;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyCommentPresenterModule_CreateFactory;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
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
 * The warning suppression covers the raw Provider cast of the model provider passed to the
 * presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyDiscussionMyCommentFragmentComponent implements StudyDiscussionMyCommentComponent {
  private ApplicationFactory application;

  // DoubleCheck keeps the first model it builds and returns it on each later get() for this
  // component's lifetime.
  private Provider<StudyDiscussionMyCommentModel> model;

  // Always yields the very View2 object handed to the builder.
  private Provider<StudyDiscussionMyCommentContract.View2> view;

  // Cached the same way, so the presenter is built once per component from the model, the view and
  // four app-wide providers.
  private Provider<StudyDiscussionMyCommentPresenter> presenter;

  private RepositoryManagerFactory repositoryManager;

  private GsonFactory gson;

  private RxErrorHandlerFactory rxErrorHandler;

  private ImageLoaderFactory imageLoader;

  private AppManagerFactory appManager;

  private DaggerStudyDiscussionMyCommentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  // A new builder per call; components built from separate builders hold separate model and
  // presenter instances.
  public static StudyDiscussionMyCommentComponent.Builder builder() {
    return new Builder();
  }

  // The order matters: repositoryManager, gson and application must be assigned before the model
  // factory receives them, and the remaining providers before the presenter factory does.
  // Otherwise those factories would be handed null. No AppComponent method is called while the
  // providers are constructed.
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerFactory(builder.appComponent);
    this.gson = new GsonFactory(builder.appComponent);
    this.application = new ApplicationFactory(builder.appComponent);
    this.model = DoubleCheck.provider(StudyDiscussionMyCommentModelFactory.createFactory(repositoryManager, gson, application));
    this.view = InstanceFactory.create(builder.viewModule);
    this.rxErrorHandler = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoader = new ImageLoaderFactory(builder.appComponent);
    this.appManager = new AppManagerFactory(builder.appComponent);
    this.presenter = DoubleCheck.provider(StudyDiscussionMyCommentPresenterModule_CreateFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StudyDiscussionMyCommentFragment baseFragment) {
    // Example: if inject runs twice on one component, the second fragment gets the same presenter
    // object as the first.
    injectStudyDiscussionMyCommentFragment(baseFragment);
  }

  @CanIgnoreReturnValue
  private StudyDiscussionMyCommentFragment injectStudyDiscussionMyCommentFragment(
      StudyDiscussionMyCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements StudyDiscussionMyCommentComponent.Builder {
    private AppComponent appComponent;

    private StudyDiscussionMyCommentContract.View2 viewModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException instead of reaching build; calling
      // the setter again overwrites the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyDiscussionMyCommentContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public StudyDiscussionMyCommentComponent build() {
      // Both inputs are required. AppComponent is tested before the view, so if both are missing
      // the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(StudyDiscussionMyCommentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyDiscussionMyCommentFragmentComponent(this);
    }
  }

  // The six nested providers behave alike: they hold the AppComponent and call the matching
  // accessor on every get(), storing nothing. A null return is turned into a NullPointerException
  // with the given message. The application provider is shared by the model and presenter
  // factories.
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

  // Used only by the model factory here, as is the Gson provider below it.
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

  // Passed only to the presenter factory, like the image loader and app manager providers.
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

/*
 * Builds the object graph for StudyCaseEssenceFragment. The builder takes an AppComponent and a
 * StudyCaseEssenceContract.View2, initialize() links providers into a chain, and inject() gives
 * the fragment its presenter. Shared services are pulled from the AppComponent through thin
 * adapter providers each time they are requested. The model is built through
 * StudyCaseEssenceModelFactory.createFactory, and it and the presenter are memoized for the life
 * of this component. The required order is builder(), both setters, build(), then inject();
 * build() throws if an input was never set.
 */
package com.ixlavia.study.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.StudyCaseEssenceModel;
import com.ixlavia.study.mvp.model.StudyCaseEssenceModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCaseEssencePresenter;
import com.ixlavia.study.mvp.presenter.StudyCaseEssencePresenter_Factory;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseEssenceFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds its own memoized model and presenter. Separately built components therefore produce
 * separate presenters, while one component reused for several inject() calls gives out a single
 * presenter.
 */
public final class DaggerStudyCaseEssenceComponent implements StudyCaseEssenceComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the model a per-component singleton, created lazily when the presenter first
   * needs it.
   */
  private Provider<StudyCaseEssenceModel> modelProvider;

  /**
   * Hands back the very view object passed to the builder on every get().
   */
  private Provider<StudyCaseEssenceContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized by DoubleCheck: the presenter is constructed on the first get() only.
   */
  private Provider<StudyCaseEssencePresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), which guarantees that both builder fields are non-null
   * before wiring starts.
   */
  private DaggerStudyCaseEssenceComponent(Builder builder) {

    initialize(builder);
  }

  public static StudyCaseEssenceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is instantiated yet; this only connects providers, and the objects appear on the first
   * get(). Every provider handed to a factory must be assigned earlier in this method, because the
   * factory keeps the reference it receives. Reordering would pass it null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Shared by the model factory and the presenter factory alike.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Uses createFactory rather than create; the three service providers are passed in the same
    // order the model factory declares.
    this.modelProvider =
        DoubleCheck.provider(
            StudyCaseEssenceModelFactory.createFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.viewModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Tracing the first inject(): the presenter factory resolves the model from repository
    // manager, Gson and Application, then the view and the four app services. It builds the
    // presenter, which DoubleCheck stores.
    this.presenterProvider =
        DoubleCheck.provider(
            StudyCaseEssencePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The returned fragment is ignored by inject(); the annotation marks that as permitted.
   */
  @CanIgnoreReturnValue
  private StudyCaseEssenceFragment injectFragment(StudyCaseEssenceFragment instance) {
    // Reads through the memoized provider, so injecting the same component twice supplies the
    // identical presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyCaseEssenceFragment fragment) {
    // Any null service returned by the AppComponent is reported here, as a NullPointerException
    // from an adapter provider.
    injectFragment(fragment);
  }

  /**
   * Repeated setter calls overwrite the stored value. build() copies both values into providers
   * during initialize(), so later setter calls leave an existing component unchanged.
   */
  private static final class Builder implements StudyCaseEssenceComponent.Builder {
    private AppComponent appComponent;

    private StudyCaseEssenceContract.View2 viewModule;

    @Override
    public StudyCaseEssenceComponent build() {
      // AppComponent is checked first, so if both inputs are absent the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            StudyCaseEssenceContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyCaseEssenceComponent(this);
    }

    public Builder viewModule(StudyCaseEssenceContract.View2 view) {
      // A null view fails here with NullPointerException instead of later at build().
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias of appComponent(), writing the same field.
     */
    public StudyCaseEssenceComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public StudyCaseEssenceComponent.Builder view(StudyCaseEssenceContract.View2 module) {
      return viewModule(module);
    }
  }

  /**
   * Each adapter below asks the AppComponent for its service on every get(), keeping nothing. If
   * the AppComponent returns null, NullPointerException is thrown with the given message rather
   * than passing null on.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory reads Gson in this graph.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory receives the error handler.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the object graph for StudyCaseAnalysisActivity. The builder collects an AppComponent and
 * a StudyCaseAnalyseContract.View2, initialize() wires the providers, and inject() hands the
 * activity its presenter. App-wide services are looked up from the AppComponent on demand through
 * small adapter providers: repository manager, Gson, Application, RxErrorHandler, ImageLoader and
 * AppManager. The model and the presenter are cached once per component instance. Calls go
 * builder(), then both setters, then build(), then inject(); build() fails fast if either input is
 * missing.
 */
package com.ixlavia.study.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.StudyCaseAnalysisModel;
import com.ixlavia.study.mvp.model.StudyCaseAnalysisModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCaseAnalysisPresenter;
import com.ixlavia.study.mvp.presenter.StudyCaseAnalysisPresenter_Factory;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own cached model and presenter. Two components built separately never
 * share a presenter, while repeated inject() calls on one instance reuse the same one.
 */
public final class DaggerStudyCaseAnalysisComponent implements StudyCaseAnalysisComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built at most once per component, on the first
   * presenter construction, and reused after that.
   */
  private Provider<StudyCaseAnalysisModel> modelProvider;

  /**
   * Returns the exact view object given to the builder; the graph never constructs a view itself.
   */
  private Provider<StudyCaseAnalyseContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also cached by DoubleCheck: the first get() builds the presenter and later calls return that
   * same object.
   */
  private Provider<StudyCaseAnalysisPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already verified that both inputs
   * are non-null.
   */
  private DaggerStudyCaseAnalysisComponent(Builder builder) {

    initialize(builder);
  }

  public static StudyCaseAnalysisComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the provider chain is wired here; no model or presenter exists until the first get().
   * Order matters: each factory captures provider references when it is created. Assigning
   * modelProvider before repositoryManagerProvider would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // This single applicationProvider instance feeds both the model factory and the presenter
    // factory.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            StudyCaseAnalysisModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.viewModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // On the first inject(), the factory asks modelProvider for the model, which builds it from
    // the repository manager, Gson and Application. It then takes the view instance, and the error
    // handler, Application, image loader and app manager from the AppComponent. The new presenter
    // is then cached.
    this.presenterProvider =
        DoubleCheck.provider(
            StudyCaseAnalysisPresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Returns the instance only for chaining; inject() discards it, which the annotation permits.
   */
  @CanIgnoreReturnValue
  private StudyCaseAnalysisActivity injectActivity(StudyCaseAnalysisActivity instance) {
    // Because this goes through the cached provider, a second inject() on the same component
    // receives the presenter built the first time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyCaseAnalysisActivity activity) {
    // A null from any AppComponent service surfaces here, as the NullPointerException raised by
    // the adapter providers during presenter construction.
    injectActivity(activity);
  }

  /**
   * Setters may be called repeatedly and the last value wins. initialize() reads both fields once,
   * so setter calls after build() do not affect a component already built.
   */
  private static final class Builder implements StudyCaseAnalysisComponent.Builder {
    private AppComponent appComponent;

    private StudyCaseAnalyseContract.View2 viewModule;

    @Override
    public StudyCaseAnalysisComponent build() {
      // The checks run in this order, so when both inputs are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            StudyCaseAnalyseContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyCaseAnalysisComponent(this);
    }

    public Builder viewModule(StudyCaseAnalyseContract.View2 view) {
      // Rejects null at once with NullPointerException, so a null view is reported at the setter
      // rather than at build().
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias of appComponent(); both write the same field and share its null check.
     */
    public StudyCaseAnalysisComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public StudyCaseAnalysisComponent.Builder view(StudyCaseAnalyseContract.View2 module) {
      return viewModule(module);
    }
  }

  /**
   * Each adapter below queries the AppComponent on every get() without caching. A null return
   * throws NullPointerException with the given message instead of letting null reach the model or
   * presenter.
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
   * Read only by the model factory in this graph.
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
   * Consumed only by the presenter factory; the model does not take it.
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
   * Consumed only by the model factory, which also takes Gson and Application.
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

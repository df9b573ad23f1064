/*
 * Builds the object graph for the check-state-failure screen and injects a
 * CheckStateFailurePresenter into a CheckStateFailureActivity. The static builder() hands out a
 * private builder typed as CheckStateFailureInjector.Builder. Through its initialize and activity
 * methods the caller supplies an AppComponent and an InfoSubmitAgainContract.View2. build checks
 * both and calls the private constructor, whose initialize wires AppComponent-backed providers, a
 * memoized CheckStateFailureModel, the view as a constant provider, and a memoized presenter.
 * inject pulls that presenter and sets it on the activity.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.model.CheckStateFailureModel;
import com.ixlavia.ouc.mvp.model.CheckStateFailureModelFactory;
import com.ixlavia.ouc.mvp.presenter.CheckStateFailurePresenter;
import com.ixlavia.ouc.mvp.presenter.CheckStateFailurePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStateFailureComponentImpl implements CheckStateFailureInjector {
  /**
   * These AppComponent-backed providers fetch from the AppComponent on every get() and keep
   * nothing.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Always yields the one view instance given to the builder.
   */
  private Provider<InfoSubmitAgainContract.View2> viewProvider;

  /**
   * Memoized by DoubleCheck, giving one CheckStateFailureModel per component instance.
   */
  private Provider<CheckStateFailureModel> modelProvider;

  private Provider<CheckStateFailurePresenter> presenterProvider;

  private CheckStateFailureComponentImpl(CheckStateFailureComponentBuilder builder) {
    initialize(builder);
  }

  public static CheckStateFailureInjector.Builder builder() {
    return new CheckStateFailureComponentBuilder();
  }

  /**
   * Each provider is built before any factory that takes it: the three model inputs before the
   * model factory, and model plus view before the presenter factory. DoubleCheck creates nothing
   * until its first get().
   */
  private void initialize(final CheckStateFailureComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CheckStateFailureModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the exact object the builder received; build has already ensured it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.viewModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast removes the CheckStateFailureModel type argument, so the memoized
    // model provider is passed as the presenter's model source without a generic type check.
    this.presenterProvider = DoubleCheck.provider(CheckStateFailurePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private CheckStateFailureActivity injectActivity(CheckStateFailureActivity instance) {
    // The presenter is created on the first inject; a second inject on the same component reuses
    // it rather than building another.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CheckStateFailureActivity activity) {
    injectActivity(activity);
  }

  /**
   * The builder's initialize and activity methods implement the interface and only forward to
   * setAppComponent and viewModule; this initialize is unrelated to the component's private
   * initialize, which runs later inside the constructor.
   */
  private static final class CheckStateFailureComponentBuilder implements CheckStateFailureInjector.Builder {
    private InfoSubmitAgainContract.View2 viewModule;

    private AppComponent appComponent;

    @Override
    public CheckStateFailureInjector.Builder initialize(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CheckStateFailureInjector.Builder activity(
        InfoSubmitAgainContract.View2 checkStateFailureModule) {
      // viewModule throws NullPointerException on null, so a missing view shows up here rather
      // than in build.
      return viewModule(checkStateFailureModule);
    }

    @Override
    public CheckStateFailureInjector build() {
      // The AppComponent is checked before the view: calling build with only activity(...) done
      // fails naming AppComponent, and with only initialize(...) done it fails naming
      // InfoSubmitAgainContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(InfoSubmitAgainContract.View2.class.getCanonicalName() + " must be set");
      }
      return new CheckStateFailureComponentImpl(this);
    }

    public CheckStateFailureComponentBuilder viewModule(InfoSubmitAgainContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public CheckStateFailureComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() throws NullPointerException with the given message if the AppComponent accessor returns
   * null, and each provider class below does the same.
   */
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

  /**
   * Supplies appComponent.repositoryManager(); initialize passes it first to
   * CheckStateFailureModelFactory.
   */
  private static class CacheManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager(); used only by the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's Gson instance; only the model factory receives it.
   */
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

  /**
   * Supplies the AppComponent's RxErrorHandler; only the presenter factory receives it.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

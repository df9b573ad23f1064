/*
 * Builds the live-action screen's object graph and gives its presenter to LiveActionActivity.
 * Builder collects a LiveActionModule and an AppComponent, and the private constructor runs
 * initialize. initialize chains providers: the cached LiveActionModel feeds the module's Model
 * binding, and that binding, the module's View2 binding and four AppComponent adapters feed the
 * presenter factory. inject takes the cached presenter and sets it on the activity through the
 * base activity's member injector. The nested adapter classes turn AppComponent accessors into
 * Provider objects and null-check each result.
 */
package com.ixlavia.live.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.live.di.module.LiveActionModelFactory;
import com.ixlavia.live.di.module.LiveActionModule;
import com.ixlavia.live.di.module.LiveActionViewFactory;
import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.LiveActionModel;
import com.ixlavia.live.mvp.model.LiveActionModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveActionPresenter;
import com.ixlavia.live.mvp.presenter.LiveActionPresenter_Factory;
import com.ixlavia.live.mvp.ui.activity.LiveActionActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The model and presenter providers are memoized, so one instance of this class holds at most one
 * of each. Every activity injected through the same instance receives the same presenter.
 */
public final class LiveActionComponent implements LiveActionInjector {
  private Provider<LiveActionModel> liveActionModel;

  /**
   * Yields LiveActionContract.Model, made by LiveActionModelFactory from the module and the cached
   * LiveActionModel.
   */
  private Provider<LiveActionContract.Model> liveActionViewProvider;

  private Provider<LiveActionContract.View2> liveActionListenerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LiveActionPresenter> liveActionPresenterProvider;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private LiveActionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later factory call captures it, or that factory would
   * hold null. So the three adapters come before the model, the model before the Model binding,
   * and both bindings before the presenter. The model and presenter are not built here; their
   * DoubleCheck wrappers build them on the first get().
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build one LiveActionModel and every later get() return
    // that same object.
    this.liveActionModel = DoubleCheck.provider(LiveActionModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.liveActionViewProvider = DoubleCheck.provider(LiveActionModelFactory.create(builder.liveActionModule, liveActionModel));
    this.liveActionListenerProvider = DoubleCheck.provider(LiveActionViewFactory.create(builder.liveActionModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Arguments follow the factory's parameter order: Model binding, View2 binding, error handler,
    // application, image loader, AppManager. The adapters reused here are not memoized.
    this.liveActionPresenterProvider = DoubleCheck.provider(LiveActionPresenter_Factory.create(liveActionViewProvider, liveActionListenerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  /**
   * The first call builds the presenter through its memoized provider, and later calls reuse it.
   * The instance is returned unchanged so calls can be chained.
   */
  @CanIgnoreReturnValue
  private LiveActionActivity injectLiveActionActivity(LiveActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveActionPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LiveActionActivity activity) {
    injectLiveActionActivity(activity);
  }

  /**
   * The setters reject null at once through checkNotNull, so a field can still be null at build
   * time only when its setter was never called.
   */
  public static final class Builder {
    private LiveActionModule liveActionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveActionModule(LiveActionModule liveActionModule) {
      this.liveActionModule = Preconditions.checkNotNull(liveActionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if neither input was set, the exception names
     * LiveActionModule.
     */
    public LiveActionInjector build() {
      if (liveActionModule == null) {
        throw new IllegalStateException(LiveActionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveActionComponent(this);
    }
  }

  /**
   * Supplies AppManager from AppComponent.appManager(). It is not cached: each get() calls
   * AppComponent again and throws NullPointerException with the message below when the result is
   * null.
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
   * Supplies the ImageLoader passed to the presenter factory.
   */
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
   * Supplies the RxErrorHandler passed to the presenter factory.
   */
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

  /**
   * Supplies the Application, which both the model factory and the presenter factory receive.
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

  /**
   * Supplies the Gson instance that only the model factory takes.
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
   * Supplies IRepositoryManager from AppComponent.repositoryManager(); only the model factory uses
   * it.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

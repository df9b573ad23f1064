package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.BindPhoneContractModelFactory;
import com.ixlavia.ouc.di2.BindPhoneModule;
import com.ixlavia.ouc.di2.BindPhoneViewFactory;
import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;
import com.ixlavia.ouc.mvp.model.BindPhoneModelFactory;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies a BindPhoneActivity's presenter, built from objects exposed by appComponent and from
 * the BindPhoneModule. Model, contract model, view and presenter are each wrapped in DoubleCheck,
 * so one component instance holds at most one of each.
 */
public final class BindPhoneComponentImpl implements BindPhoneInjector {
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<BindPhoneModel> modelProvider;

  private Provider<HostContract.Model> contractModelProvider;

  private Provider<BindPhonePresenter> presenterProvider;

  private Provider<HostContract.View> viewProvider;

  private BindPhoneComponentImpl(BindPhoneComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * This is the only way to obtain a builder, because the builder's constructor is private.
   */
  public static BindPhoneComponentBuilder builder() {
    return new BindPhoneComponentBuilder();
  }

  /**
   * Order matters here. Each provider field must be assigned before any factory that takes it is
   * created, or the factory would capture a null field. The wrapper classes call appComponent only
   * inside get(), so nothing is fetched from it during this method.
   */
  private void initialize(final BindPhoneComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so every later get() on this component returns the same
    // model.
    this.modelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // This is derived from the scoped model, so the module sees that single model instance.
    this.contractModelProvider = DoubleCheck.provider(BindPhoneContractModelFactory.create(builder.bindPhoneModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(BindPhoneViewFactory.create(builder.bindPhoneModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // All six providers must already be set when this line runs. The presenter is scoped too, so
    // it shares the model and view held by this component.
    this.presenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
    // presenterProvider is memoised. Injecting two activities with one component therefore gives
    // both the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectActivity(activity);
  }

  public static final class BindPhoneComponentBuilder {
    private a_2 appComponent;

    private BindPhoneModule bindPhoneModule;

    private BindPhoneComponentBuilder() {
    }

    /**
     * Both parts are required. The module is checked first, so when both are missing the message
     * names the module.
     */
    public BindPhoneInjector build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneComponentImpl(this);
    }

    public BindPhoneComponentBuilder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // A null argument throws NullPointerException here instead of being left for build() to
      // report.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public BindPhoneComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper below forwards get() to one appComponent method without caching. A null result
   * throws NullPointerException carrying the given message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<i> {
    private final a_2 appComponent;

    CacheManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<d> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.CardbagModel;
import com.ixlavia.ouc.mvp.model.CardbagModelFactory;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenter;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies a CardbagActivity's presenter. The model and presenter are memoised by DoubleCheck, so
 * each is built at most once per component instance.
 */
public final class CardbagComponentImpl implements CardbagInjector {
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<CouponContract.View> viewProvider;

  private Provider<CardbagModel> modelProvider;

  private Provider<CardbagPresenter> presenterProvider;

  private CardbagComponentImpl(CardbagComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The declared return type is the interface, so callers cannot reach the concrete builder's
   * extra setters.
   */
  public static CardbagInjector.Builder builder() {
    return new CardbagComponentBuilder();
  }

  /**
   * Providers must be assigned before the factories that capture them. The appComponent wrappers
   * call nothing until get(), so this method fetches nothing from appComponent.
   */
  private void initialize(final CardbagComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CardbagModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // The view is exactly the object handed to the builder. Every get() returns that same
    // instance, and no new view is ever created.
    this.viewProvider = InstanceFactory.create(builder.viewModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw cast drops modelProvider's type argument, so the compiler does not check it against
    // the factory's parameter type. Any mismatch would show only at runtime.
    this.presenterProvider = DoubleCheck.provider(CardbagPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private CardbagActivity injectActivity(CardbagActivity instance) {
    // The presenter is memoised, so repeated injections through one component share a single
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CardbagActivity activity) {
    injectActivity(activity);
  }

  /**
   * The class is private; callers obtain it only through builder().
   */
  private static final class CardbagComponentBuilder implements CardbagInjector.Builder {
    private CouponContract.View viewModule;

    private a_2 appComponent;

    /**
     * These interface methods delegate to the setters below, so the null checks apply on both
     * paths.
     */
    @Override
    public CardbagInjector.Builder appComponent(a_2 appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CardbagInjector.Builder cardbagModule(CouponContract.View cardbagModule) {
      return viewModule(cardbagModule);
    }

    @Override
    public CardbagInjector build() {
      // appComponent is checked first, so when both are missing only its name appears in the
      // message.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(CouponContract.View.class.getCanonicalName() + " must be set");
      }
      return new CardbagComponentImpl(this);
    }

    public CardbagComponentBuilder viewModule(CouponContract.View viewModule) {
      // A null argument throws NullPointerException at once.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public CardbagComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The wrappers forward get() to appComponent on every call without caching. A null result throws
   * NullPointerException with the message shown.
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

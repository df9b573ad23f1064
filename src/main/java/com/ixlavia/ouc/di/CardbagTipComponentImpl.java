package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.model.CardbagTipModel;
import com.ixlavia.ouc.mvp.model.CardbagTipModelFactory;
import com.ixlavia.ouc.mvp.presenter.CardbagTipPresenter;
import com.ixlavia.ouc.mvp.presenter.CardbagTipPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.CardbagTipActivity;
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
 * Supplies a CardbagTipActivity's presenter. Because of DoubleCheck, the model and presenter are
 * each created once per component instance and then reused.
 */
public final class CardbagTipComponentImpl implements CardbagTipInjector {
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<CouponSignContract.View> viewProvider;

  private Provider<CardbagTipModel> modelProvider;

  private Provider<CardbagTipPresenter> presenterProvider;

  private CardbagTipComponentImpl(CardbagTipComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type. The concrete builder class is private, so this is the only way to
   * get one.
   */
  public static CardbagTipInjector.Builder builder() {
    return new CardbagTipComponentBuilder();
  }

  /**
   * Each provider is assigned before the factory call that captures it, and reordering could pass
   * a null field. The wrappers reach appComponent only in get(), so no appComponent method runs
   * here.
   */
  private void initialize(final CardbagTipComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CardbagTipModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // The view provider always returns the single instance given to the builder. build() has
    // already ensured that instance is non-null.
    this.viewProvider = InstanceFactory.create(builder.viewModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The cast to raw Provider removes compile-time checking of the model's type against the
    // factory's parameter. A mismatch would surface only when the value is used.
    this.presenterProvider = DoubleCheck.provider(CardbagTipPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private CardbagTipActivity injectActivity(CardbagTipActivity instance) {
    // presenterProvider is scoped, so every activity injected by this component receives the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CardbagTipActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setter routes store the value through the null-checking methods below.
   */
  private static final class CardbagTipComponentBuilder implements CardbagTipInjector.Builder {
    private CouponSignContract.View viewModule;

    private a_2 appComponent;

    @Override
    public CardbagTipInjector.Builder appComponent(a_2 appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Despite the parameter name, the value stored is the view instance itself.
     */
    @Override
    public CardbagTipInjector.Builder cardbagTipModule(CouponSignContract.View cardbagTipModule) {
      return viewModule(cardbagTipModule);
    }

    @Override
    public CardbagTipInjector build() {
      // appComponent is checked before the view, which determines which message appears if neither
      // was set.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(CouponSignContract.View.class.getCanonicalName() + " must be set");
      }
      return new CardbagTipComponentImpl(this);
    }

    public CardbagTipComponentBuilder viewModule(CouponSignContract.View viewModule) {
      // A null argument fails here with NullPointerException, before build() is called.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public CardbagTipComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper calls its appComponent method on every get() and caches nothing. A null result
   * becomes a NullPointerException with the stated message.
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

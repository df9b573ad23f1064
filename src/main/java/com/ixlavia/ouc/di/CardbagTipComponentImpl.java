/*
 * Builds the object graph for the card-bag tip screen and injects a CardbagTipPresenter into a
 * CardbagTipActivity. The static builder() returns a private builder typed as
 * CardbagTipInjector.Builder. The caller sets an AppComponent and a CouponSignContract.View2
 * instance, and build refuses to proceed until both are present. initialize wires providers that
 * read shared services from the AppComponent, a memoized CardbagTipModel, the given view as a
 * constant provider, and a memoized presenter. inject fetches that presenter and stores it on the
 * activity through the base-activity members injector.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.model.CardbagTipModel;
import com.ixlavia.ouc.mvp.model.CardbagTipModelFactory;
import com.ixlavia.ouc.mvp.presenter.CardbagTipPresenter;
import com.ixlavia.ouc.mvp.presenter.CardbagTipPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.CardbagTipActivity;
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

public final class CardbagTipComponentImpl implements CardbagTipInjector {
  /**
   * None of the AppComponent-backed providers keeps a value; each get() goes back to the
   * AppComponent.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Wraps the single view instance handed to the builder.
   */
  private Provider<CouponSignContract.View2> viewProvider;

  /**
   * DoubleCheck memoizes it, so the component creates at most one CardbagTipModel.
   */
  private Provider<CardbagTipModel> modelProvider;

  private Provider<CardbagTipPresenter> presenterProvider;

  private CardbagTipComponentImpl(CardbagTipComponentBuilder builder) {
    initialize(builder);
  }

  public static CardbagTipInjector.Builder builder() {
    return new CardbagTipComponentBuilder();
  }

  /**
   * Order follows dependencies: cache manager, Gson and application providers exist before the
   * model factory captures them, and model and view exist before the presenter factory does.
   * Nothing wrapped by DoubleCheck is built until first requested.
   */
  private void initialize(final CardbagTipComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CardbagTipModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the very object passed to the builder on every get(); build has
    // already ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.viewModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast drops the CardbagTipModel type argument so the memoized model provider
    // can serve as the presenter's model source without a generic type check.
    this.presenterProvider = DoubleCheck.provider(CardbagTipPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private CardbagTipActivity injectActivity(CardbagTipActivity instance) {
    // The first call builds the presenter chain; repeated inject calls on the same component hand
    // out the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CardbagTipActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and view are the interface entry points and forward to setAppComponent and
   * viewModule, which throw NullPointerException on null right away.
   */
  private static final class CardbagTipComponentBuilder implements CardbagTipInjector.Builder {
    private CouponSignContract.View2 viewModule;

    private AppComponent appComponent;

    @Override
    public CardbagTipInjector.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CardbagTipInjector.Builder view(CouponSignContract.View2 cardbagTipModule) {
      return viewModule(cardbagTipModule);
    }

    @Override
    public CardbagTipInjector build() {
      // With nothing set, the AppComponent error is reported first; with only the AppComponent
      // set, the message names CouponSignContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(CouponSignContract.View2.class.getCanonicalName() + " must be set");
      }
      return new CardbagTipComponentImpl(this);
    }

    public CardbagTipComponentBuilder viewModule(CouponSignContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public CardbagTipComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Throws NullPointerException with the given message when the AppComponent accessor yields null,
   * as does every provider class below.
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
   * Supplies appComponent.repositoryManager(); it is the first argument given to
   * CardbagTipModelFactory.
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
   * Supplies appComponent.appManager(); passed only to the presenter factory.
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

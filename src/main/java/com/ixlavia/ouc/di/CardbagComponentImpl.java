/*
 * Builds the object graph for the card-bag screen and injects a CardbagPresenter into a
 * CardbagActivity. Callers get the private builder through the static builder(), typed as
 * CardbagInjector.Builder, supply an AppComponent and a CouponContract.View2 instance, and call
 * build, which fails unless both are set. initialize wires AppComponent-backed providers, a
 * memoized CardbagModel, the supplied view wrapped as a constant provider, and a memoized
 * presenter. inject pulls the presenter and stores it on the activity.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.CardbagModel;
import com.ixlavia.ouc.mvp.model.CardbagModelFactory;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenter;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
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

public final class CardbagComponentImpl implements CardbagInjector {
  /**
   * Each of these AppComponent-backed providers calls the AppComponent on every get() and caches
   * nothing.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Always returns the one view object given to the builder.
   */
  private Provider<CouponContract.View2> viewProvider;

  /**
   * Memoized by DoubleCheck, so one CardbagModel exists per component instance.
   */
  private Provider<CardbagModel> modelProvider;

  private Provider<CardbagPresenter> presenterProvider;

  private CardbagComponentImpl(CardbagComponentBuilder builder) {
    initialize(builder);
  }

  public static CardbagInjector.Builder builder() {
    return new CardbagComponentBuilder();
  }

  /**
   * Providers are created before the factories that capture them, so the model and view providers
   * exist when the presenter factory is made. DoubleCheck builds nothing until its first get().
   */
  private void initialize(final CardbagComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CardbagModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the exact view passed to the builder; build has already ensured it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.viewModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast removes the CardbagModel type argument, letting the memoized model
    // provider be passed as the presenter's model source without a generic type check.
    this.presenterProvider = DoubleCheck.provider(CardbagPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private CardbagActivity injectActivity(CardbagActivity instance) {
    // The first inject builds the presenter from the model and view; later inject calls on the
    // same component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CardbagActivity activity) {
    injectActivity(activity);
  }

  /**
   * The interface methods appComponent and view delegate to setAppComponent and viewModule, which
   * throw NullPointerException at once on null, so build only has to catch a setter never called.
   */
  private static final class CardbagComponentBuilder implements CardbagInjector.Builder {
    private CouponContract.View2 viewModule;

    private AppComponent appComponent;

    @Override
    public CardbagInjector.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CardbagInjector.Builder view(CouponContract.View2 cardbagModule) {
      return viewModule(cardbagModule);
    }

    @Override
    public CardbagInjector build() {
      // The AppComponent is checked first: a builder given only a view fails naming AppComponent,
      // and one given only an AppComponent fails naming CouponContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(CouponContract.View2.class.getCanonicalName() + " must be set");
      }
      return new CardbagComponentImpl(this);
    }

    public CardbagComponentBuilder viewModule(CouponContract.View2 viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public CardbagComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() throws NullPointerException with the given message if the AppComponent accessor returns
   * null; the same holds for each provider class below.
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
   * Supplies appComponent.repositoryManager(); used only as the first argument of
   * CardbagModelFactory.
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
   * Supplies appComponent.appManager(); only the presenter factory receives it.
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

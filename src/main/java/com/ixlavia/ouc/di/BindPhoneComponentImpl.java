/*
 * Builds the object graph for the bind-phone screen and injects its presenter into a
 * BindPhoneActivity. A builder collects an AppComponent and a BindPhoneModule, refuses to build
 * until both are set, and passes itself to the private constructor, which wires every provider
 * once in initialize. Shared services such as the Application, Gson and the error handler are
 * fetched from the AppComponent on each request. The model, contract model, view and presenter are
 * memoized per component instance. inject takes the single presenter and stores it on the activity
 * through the base-activity members injector.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.BindPhoneModule;
import com.ixlavia.ouc.di2.BindPhoneViewFactory;
import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;
import com.ixlavia.ouc.mvp.model.BindPhoneModelFactory;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhoneComponentImpl implements BindPhoneInjector {
  /**
   * Each AppComponent-backed provider field holds no value of its own: every get() asks the
   * AppComponent again.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheManagerProvider cacheManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Memoized by DoubleCheck, so one BindPhoneModel exists per component instance, and
   * contractModelProvider reuses it.
   */
  private Provider<BindPhoneModel> modelProvider;

  /**
   * The model type the presenter actually receives, produced by the module from the memoized
   * BindPhoneModel.
   */
  private Provider<HostContract.Model> contractModelProvider;

  private Provider<BindPhonePresenter> presenterProvider;

  private Provider<HostContract.View2> viewProvider;

  private BindPhoneComponentImpl(BindPhoneComponentBuilder builder) {
    initialize(builder);
  }

  public static BindPhoneComponentBuilder builder() {
    return new BindPhoneComponentBuilder();
  }

  /**
   * Every provider is created before the factory that captures it: cache manager, Gson and
   * application feed the model, the model feeds the contract model, and all of them plus the view
   * feed the presenter. DoubleCheck defers building each wrapped value until its first get().
   */
  private void initialize(final BindPhoneComponentBuilder builder) {
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(cacheManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the simple name BindPhoneModelFactory already refers to the imported
    // model-package factory; this one takes the module and the memoized model and yields a
    // HostContract.Model.
    this.contractModelProvider = DoubleCheck.provider(com.ixlavia.ouc.di2.BindPhoneModelFactory.create(builder.bindPhoneModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(BindPhoneViewFactory.create(builder.bindPhoneModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter factory gets the contract model rather than the BindPhoneModel itself, and the
    // error handler, image loader and app manager only come from the AppComponent here.
    this.presenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
    // This get() is where the presenter chain is first built; a second inject on the same
    // component hands over that same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectActivity(activity);
  }

  public static final class BindPhoneComponentBuilder {
    private AppComponent appComponent;

    private BindPhoneModule bindPhoneModule;

    private BindPhoneComponentBuilder() {
    }

    public BindPhoneInjector build() {
      // The module is checked before the AppComponent, so a builder with neither set reports
      // BindPhoneModule first.
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneComponentImpl(this);
    }

    public BindPhoneComponentBuilder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // Null is rejected here with NullPointerException, so build only has to detect a setter that
      // was never called.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public BindPhoneComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the AppComponent accessor, and checkNotNull throws NullPointerException with
   * the given message if that accessor returns null.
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
   * Supplies appComponent.repositoryManager(); initialize passes it as the first argument of the
   * model factory.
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

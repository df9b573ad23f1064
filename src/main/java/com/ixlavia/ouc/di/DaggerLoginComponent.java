/*
 * Wires a LoginPresenter into a LoginActivity through chained Dagger providers. The Builder
 * collects a LoginModule and an AppComponent. initialize then links three kinds of provider: small
 * ones that read shared objects from the AppComponent, cached ones for the LoginModel and for the
 * contract model and view taken from the module, and a cached presenter provider fed by all of
 * them. Nothing is constructed until inject asks for the presenter, and after that first request
 * this component keeps returning the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.LoginModule;
import com.ixlavia.ouc.di2.LoginViewFactory;
import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.LoginModel;
import com.ixlavia.ouc.mvp.model.LoginModelFactory;
import com.ixlavia.ouc.mvp.presenter.LoginPresenter;
import com.ixlavia.ouc.mvp.presenter.LoginPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one LoginModel exists per component, created on first
   * request.
   */
  private Provider<LoginModel> loginModel;

  private Provider<LoginContract.Model> loginContractModel;

  private Provider<LoginContract.View2> loginContractView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached like the model, so every inject call on this component receives the same LoginPresenter
   * instance.
   */
  private Provider<LoginPresenter> loginPresenter;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before the line that passes it to a factory; read any earlier,
   * the field would still be null and the factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModel =
        DoubleCheck.provider(
            LoginModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the imported LoginModelFactory from the model package already uses
    // the simple name; this one takes the module and the cached LoginModel provider.
    this.loginContractModel =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.LoginModelFactory.create(
                builder.loginModule, loginModel));
    // The view is drawn from the LoginModule, not passed to the Builder, and is cached like the
    // model.
    this.loginContractView =
        DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Argument order follows LoginPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager.
    this.loginPresenter =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginContractModel,
                loginContractView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * Calls get() on the presenter provider, which builds the presenter on the first call and
   * returns the cached one after, then stores it on the activity through the base activity's
   * member injector.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names LoginModule; the result is typed as LoginInjector.
     */
    public LoginInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build's checks only catch a setter that
     * was never called.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Stores the AppComponent and rejects null at once; the wiring itself runs in the component's
     * initialize during build.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for its repository manager on every get() with no caching; a null answer
   * becomes a NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson: read from the AppComponent each time, null rejected.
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

  /**
   * Supplies the Application; the model factory and the presenter factory both receive this one
   * provider.
   */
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
   * Supplies the RxErrorHandler passed to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader passed to the presenter.
   */
  private static class ImageLoaderProvider
      implements Provider<ImageLoader> {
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
   * Supplies appComponent.appManager() as an AppManager; it is the last argument to the presenter
   * factory.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

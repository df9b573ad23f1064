package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.LoginContractModelFactory;
import com.ixlavia.ouc.di2.LoginModule;
import com.ixlavia.ouc.di2.LoginViewFactory;
import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.LoginModel;
import com.ixlavia.ouc.mvp.model.LoginModelFactory;
import com.ixlavia.ouc.mvp.presenter.LoginPresenter;
import com.ixlavia.ouc.mvp.presenter.LoginPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.LoginActivity;
import com.jess.arms.a.a.a_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from app-level objects and the login module, then sets it on a
 * LoginActivity. Both builder inputs are required before build.
 */
public final class DaggerLoginComponent implements LoginComponent2 {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LoginModel> loginModel;

  private Provider<LoginContract.Model> loginContractModel;

  private Provider<LoginContract.View2> loginContractView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LoginPresenter> loginPresenter;

  /**
   * Private, so an instance comes only from Builder.build, after both inputs have been checked.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider field is passed by value into a later factory, so reading a field
   * before its assignment would pass null. App providers feed the model, the model feeds the
   * contract model, and all of them feed the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // This one ApplicationProvider is shared by the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModel =
        b.a.a_2.a(
            LoginModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.loginContractModel =
        b.a.a_2.a(
            LoginContractModelFactory.create(
                builder.loginModule, loginModel));
    // The view is supplied by the login module, not by a builder setter.
    this.loginContractView =
        b.a.a_2.a(LoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.loginPresenter =
        b.a.a_2.a(
            LoginPresenter_Factory.create(
                loginContractModel,
                loginContractView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter comes from its provider on each inject call and is stored as mPresenter on the
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Checks run module first, so with neither set the message names LoginModule.
     */
    public LoginComponent2 build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Setters return the builder for chaining, and a second call replaces the earlier value.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = b.a.e.a(loginModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * Keeps the app component and calls it on every get, with no caching in this class. The app
   * manager is read through c().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return b.a.e.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading g().
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return b.a.e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.a.e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading d().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.a.e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading e().
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c_2 get() {
      return b.a.e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading b().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return b.a.e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

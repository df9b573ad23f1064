/*
 * Wires a PasswordLoginActivity to its presenter from a PasswordLoginModule and an AppComponent.
 * App-wide services come from small providers that query the AppComponent when asked. These feed a
 * cached PasswordLoginModel, which the module turns into a UserProfileContract.Model. The module
 * also supplies a UserProfileContract.View2. The presenter is built from those two module products
 * plus the app services and is cached, so every inject call on one component instance gets the
 * same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.PasswordLoginModule;
import com.ixlavia.ouc.di2.PasswordLoginViewFactory;
import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.ixlavia.ouc.mvp.model.PasswordLoginModel;
import com.ixlavia.ouc.mvp.model.PasswordLoginModelFactory;
import com.ixlavia.ouc.mvp.presenter.PasswordLoginPresenter;
import com.ixlavia.ouc.mvp.presenter.PasswordLoginPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class PasswordLoginActivityComponent implements PasswordLoginInjector {
  /**
   * Despite its name, this holds a cached UserProfileContract.Model that the module derives from
   * the PasswordLoginModel.
   */
  private Provider<UserProfileContract.Model> viewProvider;

  /**
   * Holds the cached UserProfileContract.View2 supplied by the module.
   */
  private Provider<UserProfileContract.View2> interactorProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model; the presenter reaches it only through the module-built Model provider.
   */
  private Provider<PasswordLoginModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PasswordLoginPresenter> presenterProvider;

  /**
   * Called only from Builder.build, after both the module and the AppComponent have been checked.
   */
  private PasswordLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three must exist before the model factory is created, because the factory keeps the
    // provider references and a null field would be captured as null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck delays building the model until the first get and then keeps that single
    // instance.
    this.modelProvider =
        DoubleCheck.provider(
            PasswordLoginModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Depends on modelProvider already being set, so this line must stay after it; the module
    // receives the model and returns a UserProfileContract.Model, and the result is cached.
    this.viewProvider =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.PasswordLoginModelFactory.create(builder.module, modelProvider));
    // The module alone supplies the View2, and DoubleCheck caches it so the presenter always sees
    // one instance.
    this.interactorProvider =
        DoubleCheck.provider(PasswordLoginViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unlike the other components, the presenter takes the module's Model and View2 providers
    // rather than the raw model provider; the three app-level providers above must already be set.
    this.presenterProvider =
        DoubleCheck.provider(
            PasswordLoginPresenterFactory.create(
                viewProvider,
                interactorProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The first presenterProvider.get builds the chain model, then module Model, then View2, then
   * presenter; the result is set on the activity through the base activity's members injector.
   */
  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    injectPasswordLoginActivity(activity);
  }

  /**
   * Supplies the IRepositoryManager to the model factory, asking the AppComponent on every get.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent throws a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory.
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
   * Supplies the Application to both the model factory and the presenter factory.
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
   * Supplies the RxErrorHandler that the presenter receives.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader that the presenter receives.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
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
   * Supplies the AppManager, which the presenter factory receives as its last argument.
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

  /**
   * Public, with a private constructor, so instances come only from
   * PasswordLoginActivityComponent.builder.
   */
  public static final class Builder {
    private PasswordLoginModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException; returns this so calls can be chained.
     */
    public Builder passwordLoginModule(PasswordLoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; the module is checked first, so if both are missing the error
     * names PasswordLoginModule.
     */
    public PasswordLoginInjector build() {
      if (module == null) {
        throw new IllegalStateException(PasswordLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PasswordLoginActivityComponent(this);
    }
  }
}

/*
 * Assembles the objects behind the user detail activity and hands its presenter to it. A caller
 * supplies a UserDetailModule and an AppComponent through Builder, build() rejects a missing one,
 * and the constructor wires a chain of providers in initialize. Small adapter providers fetch
 * application-wide services from the AppComponent, and the model is built from three of them. The
 * module supplies the contract model and the view, and the presenter factory combines these with
 * the remaining services. The presenter reaches the activity only when inject is called.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.UserDetailModelFactory;
import com.ixlavia.community.dagger.UserDetailModule;
import com.ixlavia.community.dagger.ViewProviderFactory;
import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.SnsUserDetailModel;
import com.ixlavia.community.mvp.model.SnsUserDetailModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsUserDetailPresenter;
import com.ixlavia.community.mvp.presenter.SnsUserDetailPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached model, view and presenter, so activities injected through one
 * instance share a presenter, while a newly built component starts fresh.
 */
public final class DaggerSnsUserDetailComponent implements SnsUserDetailActivityComponent {
  private ServiceManagerProvider serviceManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SnsUserDetailModel> modelProvider;

  private Provider<UserInfoContract.Model> contractModelProvider;

  private Provider<UserInfoContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * End of the chain: DoubleCheck makes the first get() build the presenter and its cached inputs,
   * and each later get() return that same presenter.
   */
  private Provider<SnsUserDetailPresenter> presenterProvider;

  private DaggerSnsUserDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory call reads the provider fields as
   * they stand at that moment; moving the presenter step earlier would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters keep only the AppComponent and ask it again on every get(), with no caching of
    // their own.
    this.serviceManagerProvider =
        new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(
        SnsUserDetailModel_Factory.create(
            this.serviceManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module's factory gets the cached model provider rather than the raw model factory, so it
    // works against the one model this component keeps.
    this.contractModelProvider =
        DoubleCheck.provider(UserDetailModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(ViewProviderFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Arguments are positional and must follow the presenter factory's create signature;
    // applicationProvider is the same adapter the model factory received.
    this.presenterProvider = DoubleCheck.provider(
        SnsUserDetailPresenterFactory.create(
            contractModelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsUserDetailActivity injectActivity(SnsUserDetailActivity instance) {
    // The first call here triggers construction of the model, view and presenter; a null from any
    // AppComponent service surfaces as a NullPointerException thrown from this get().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsUserDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null at once with NullPointerException, so build() can only see a gap when a
   * setter was never called.
   */
  public static final class Builder {
    private UserDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userDetailModule(UserDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SnsUserDetailActivityComponent build() {
      // A missing module or AppComponent fails with IllegalStateException naming the type, before
      // any provider is wired.
      if (module == null) {
        throw new IllegalStateException(com.ixlavia.community.dagger.UserDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsUserDetailComponent(this);
    }
  }

  /**
   * Bridges repositoryManager() into a Provider; the null check turns a null return into a
   * NullPointerException with the quoted message.
   */
  private static class ServiceManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
   * Used only by the presenter factory; like every adapter here it re-queries the AppComponent on
   * each get() and rejects null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

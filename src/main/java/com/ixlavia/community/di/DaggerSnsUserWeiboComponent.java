/*
 * Assembles the objects behind SnsUserWeiboFragment and hands its presenter to it. A
 * UserWeiboModule and an AppComponent must both be set on Builder before build() succeeds. The
 * constructor wires providers in initialize: adapters pass through AppComponent services, the
 * model is created from three of them, and the module supplies the WeiboContract model and view.
 * The presenter factory then combines those with the error handler, image loader and app manager.
 * The presenter is only created and assigned once inject runs.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.community.dagger.UserWeiboModelFactory;
import com.ixlavia.community.dagger.UserWeiboModule;
import com.ixlavia.community.dagger.UserWeiboViewFactory;
import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.SnsUserWeiboModel;
import com.ixlavia.community.mvp.model.SnsUserWeiboModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsUserWeiboPresenter;
import com.ixlavia.community.mvp.presenter.SnsUserWeiboPresenterFactory;
import com.ixlavia.community.mvp.ui.fragment.SnsUserWeiboFragment;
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
 * The model, view and presenter are cached per component instance, so repeated injections through
 * one instance share a presenter, while a new component yields fresh ones.
 */
public final class DaggerSnsUserWeiboComponent implements SnsUserWeiboFragmentComponent {
  private ServiceManagerProvider serviceManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SnsUserWeiboModel> modelProvider;

  private Provider<WeiboContract.Model> contractModelProvider;

  private Provider<WeiboContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Wrapped in DoubleCheck: the first get() runs the presenter factory, and each later get()
   * returns the stored presenter.
   */
  private Provider<SnsUserWeiboPresenter> presenterProvider;

  private DaggerSnsUserWeiboComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in this order, since each create call reads the provider fields at call time
   * and would receive null for any field not yet assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter stores only the AppComponent and forwards every get() to it without caching.
    this.serviceManagerProvider =
        new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(
        SnsUserWeiboModel_Factory.create(
            this.serviceManagerProvider, this.gsonProvider, this.applicationProvider));
    // Fed the cached model provider, so the WeiboContract model derives from the one
    // SnsUserWeiboModel kept by this component.
    this.contractModelProvider =
        DoubleCheck.provider(UserWeiboModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(UserWeiboViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Positional arguments must follow the presenter factory's create signature;
    // applicationProvider is the same adapter the model factory uses.
    this.presenterProvider = DoubleCheck.provider(
        SnsUserWeiboPresenterFactory.create(
            contractModelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsUserWeiboFragment injectFragment(SnsUserWeiboFragment instance) {
    // This get() is where the first injection builds the model, view and presenter; a null from an
    // AppComponent service turns into a NullPointerException here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsUserWeiboFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Null passed to either setter fails immediately with NullPointerException, so build() only
   * finds a gap when a setter was skipped.
   */
  public static final class Builder {
    private UserWeiboModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userWeiboModule(UserWeiboModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SnsUserWeiboFragmentComponent build() {
      // Missing module or AppComponent aborts with IllegalStateException naming the type, before
      // any provider exists.
      if (module == null) {
        throw new IllegalStateException(com.ixlavia.community.dagger.UserWeiboModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsUserWeiboComponent(this);
    }
  }

  /**
   * Turns repositoryManager() into a Provider; a null return raises NullPointerException with the
   * quoted message.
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
   * Consumed only by the presenter factory; it re-queries the AppComponent on each get() and
   * rejects null, as each adapter here does.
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

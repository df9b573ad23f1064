/*
 * Assembles the objects behind SnsWeibaDetailActivity and hands its presenter to it. Builder needs
 * a WeibaDetailModule and an AppComponent, and build() throws if either is absent. initialize
 * wires the providers: adapters read services from the AppComponent, the model is built from the
 * repository manager, Gson and Application, and the module provides the GroupDetailContract model
 * and view. The presenter factory takes those plus the error handler, image loader and app
 * manager. The presenter is built and set on the activity only when inject is called.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.WeibaDetailModelFactory;
import com.ixlavia.community.dagger.WeibaDetailModule;
import com.ixlavia.community.dagger.WeibaDetailViewFactory;
import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.SnsWeibaDetailModel;
import com.ixlavia.community.mvp.model.SnsWeibaDetailModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsWeibaDetailPresenter;
import com.ixlavia.community.mvp.presenter.SnsWeibaDetailPresenter_Factory;
import com.ixlavia.community.mvp.ui.activity.SnsWeibaDetailActivity;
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
 * Each component instance caches its own model, view and presenter, so activities injected through
 * one instance share a presenter, and a newly built component starts over.
 */
public final class DaggerSnsWeibaDetailComponent implements SnsWeibaDetailActivityComponent {
  private ServiceManagerProvider serviceManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SnsWeibaDetailModel> modelProvider;

  private Provider<GroupDetailContract.Model> contractModelProvider;

  private Provider<GroupDetailContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck makes the first get() build the presenter, together with the cached model and view
   * it needs, and every later get() return that same presenter.
   */
  private Provider<SnsWeibaDetailPresenter> presenterProvider;

  private DaggerSnsWeibaDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call takes the field values
   * present at that moment; reordering would pass null providers downstream.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters retain only the AppComponent and call it on every get(), caching nothing.
    this.serviceManagerProvider =
        new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(
        SnsWeibaDetailModel_Factory.create(
            this.serviceManagerProvider, this.gsonProvider, this.applicationProvider));
    // Takes the cached model provider, so the GroupDetailContract model is built around the single
    // SnsWeibaDetailModel this component keeps.
    this.contractModelProvider =
        DoubleCheck.provider(WeibaDetailModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(WeibaDetailViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Arguments are matched by position to the presenter factory's create signature;
    // applicationProvider is shared with the model factory.
    this.presenterProvider = DoubleCheck.provider(
        SnsWeibaDetailPresenter_Factory.create(
            contractModelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsWeibaDetailActivity injectActivity(SnsWeibaDetailActivity instance) {
    // The first injection constructs the model, view and presenter through this get(); a null from
    // any AppComponent service causes a NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsWeibaDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException for null right away, so build() sees a gap only when a
   * setter was never called.
   */
  public static final class Builder {
    private WeibaDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder weibaDetailModule(WeibaDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SnsWeibaDetailActivityComponent build() {
      // Missing inputs stop construction with IllegalStateException naming the absent type, before
      // any provider is wired.
      if (module == null) {
        throw new IllegalStateException(com.ixlavia.community.dagger.WeibaDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsWeibaDetailComponent(this);
    }
  }

  /**
   * Exposes repositoryManager() as a Provider; a null return becomes a NullPointerException
   * carrying the quoted message.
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
   * Used by the presenter factory only; as with each adapter here, every get() re-queries the
   * AppComponent and rejects null.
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

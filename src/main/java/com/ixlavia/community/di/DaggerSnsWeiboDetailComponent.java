/*
 * Builds the presenter for SnsWeiboDetailActivity from a WeiboDetailModule and an AppComponent,
 * then injects it into the activity. The Builder checks that both inputs are set. initialize then
 * wires a graph of providers: small adapter classes ask the AppComponent for shared objects on
 * every call, while DoubleCheck wrappers create the detail model, the contract model, the contract
 * view and the presenter once and reuse them. Nothing is created until inject runs, and its single
 * presenter request builds the whole chain lazily.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.WeiboDetailModelFactory;
import com.ixlavia.community.dagger.WeiboDetailModule;
import com.ixlavia.community.dagger.WeiboDetailViewFactory;
import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.SnsWeiboDetailModel;
import com.ixlavia.community.mvp.model.SnsWeiboDetailModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsWeiboDetailPresenter;
import com.ixlavia.community.mvp.presenter.SnsWeiboDetailPresenter_Factory;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboDetailActivity;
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

public final class DaggerSnsWeiboDetailComponent implements SnsWeiboDetailActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every model request inside this component gets the same
   * SnsWeiboDetailModel instance.
   */
  private Provider<SnsWeiboDetailModel> weiboDetailModelProvider;

  private Provider<CommentContract.Model> contractModelProvider;

  private Provider<CommentContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SnsWeiboDetailPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerSnsWeiboDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects passed to it. A provider
   * must therefore be assigned before any factory that uses it; moving the gsonProvider line below
   * the model line, for example, would hand the factory a null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the first get() build the model and return that same object on every later
    // call for the life of this component.
    this.weiboDetailModelProvider =
        DoubleCheck.provider(
            SnsWeiboDetailModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // The module receives the cached SnsWeiboDetailModel and decides which object the presenter
    // sees as CommentContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(
            WeiboDetailModelFactory.create(builder.module, weiboDetailModelProvider));

    // The view depends only on the module, and it is cached like the model so the presenter and
    // any later lookup share one view.
    this.contractViewProvider =
        DoubleCheck.provider(WeiboDetailViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // Of the six inputs, the model and view are cached, while the error handler, application,
    // image loader and AppManager are fetched again from the AppComponent each time they are asked
    // for.
    this.presenterProvider =
        DoubleCheck.provider(
            SnsWeiboDetailPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The return value exists only for chaining and may be ignored, as inject does.
   */
  @CanIgnoreReturnValue
  private SnsWeiboDetailActivity injectActivity(SnsWeiboDetailActivity instance) {
    // Because presenterProvider is a DoubleCheck, injecting a second activity through the same
    // component gives it the very same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsWeiboDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Supplies the AppManager from armsComponent.appManager(), looked up anew on every get().
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent armsComponent;

    RepositoryManagerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      // Preconditions.checkNotNull throws NullPointerException with this message when the
      // AppComponent returns null, so a missing binding fails here rather than later inside the
      // presenter.
      return Preconditions.checkNotNull(
          armsComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the ImageLoader from the AppComponent on each call, with the same null check.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent armsComponent;

    ImageLoaderProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(
          armsComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the RxErrorHandler on each call; it is passed only to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent armsComponent;

    RxErrorHandlerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          armsComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application is shared by the detail model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent armsComponent;

    ApplicationProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(
          armsComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is fed only to the detail model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent armsComponent;

    GsonProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(
          armsComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager from repositoryManager(); it is the detail model factory's
   * first argument.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent armsComponent;

    AppManagerProvider(AppComponent armsComponent) {
      this.armsComponent = armsComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(
          armsComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters are required before build; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private WeiboDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SnsWeiboDetailActivityInjector build() {
      // The module is checked first, so when neither input is set the error names
      // WeiboDetailModule.
      if (module == null) {
        throw new IllegalStateException(
            WeiboDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsWeiboDetailComponent(this);
    }

    public Builder weiboDetailModule(WeiboDetailModule module) {
      // A null argument throws NullPointerException immediately, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

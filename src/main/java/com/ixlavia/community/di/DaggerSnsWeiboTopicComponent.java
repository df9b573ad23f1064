/*
 * Builds the presenter for SnsWeiboTopicActivity from a WeiboTopicModule and an AppComponent, then
 * injects it into the activity. After the Builder confirms that both inputs are present,
 * initialize links adapters that query the AppComponent on every call with DoubleCheck providers.
 * Those providers create the topic model, the TopicListContract model, the contract view and the
 * presenter only once per component. inject triggers that creation on its first call and passes
 * the presenter to the activity through BaseActivity_MembersInjector.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.WeiboTopicModelFactory;
import com.ixlavia.community.dagger.WeiboTopicModule;
import com.ixlavia.community.dagger.WeiboTopicViewFactory;
import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.SnsWeiboTopicModel;
import com.ixlavia.community.mvp.model.WeiboTopicModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsWeiboTopicPresenter;
import com.ixlavia.community.mvp.presenter.WeiboTopicPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboTopicActivity;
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

public final class DaggerSnsWeiboTopicComponent implements SnsWeiboTopicActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the contract model and anything else in this graph see one SnsWeiboTopicModel.
   */
  private Provider<SnsWeiboTopicModel> weiboTopicModelProvider;

  private Provider<TopicListContract.Model> contractModelProvider;

  private Provider<TopicListContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SnsWeiboTopicPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, after both required inputs have been verified non-null.
   */
  private DaggerSnsWeiboTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references at create time, so every provider it takes must
   * already be assigned; reordering these steps would pass nulls into the factories.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() creates the topic model from the repository manager, Gson and Application;
    // later calls return that instance.
    this.weiboTopicModelProvider =
        DoubleCheck.provider(
            WeiboTopicModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // The module turns the cached SnsWeiboTopicModel into the TopicListContract.Model that the
    // presenter receives.
    this.contractModelProvider =
        DoubleCheck.provider(
            WeiboTopicModelFactory.create(builder.module, weiboTopicModelProvider));

    // Built from the module alone and cached, so one view object is shared within the component.
    this.contractViewProvider =
        DoubleCheck.provider(WeiboTopicViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // The contract model and view arrive cached; the error handler, application, image loader and
    // AppManager are read from the AppComponent whenever requested.
    this.presenterProvider =
        DoubleCheck.provider(
            WeiboTopicPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsWeiboTopicActivity injectActivity(SnsWeiboTopicActivity instance) {
    // presenterProvider is a DoubleCheck, so repeated inject calls on one component all receive
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsWeiboTopicActivity activity) {
    injectActivity(activity);
  }

  /**
   * Provides the AppManager from armsComponent.appManager(), with no caching.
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
      // A null from the AppComponent makes checkNotNull throw NullPointerException with this
      // message, so the failure shows at the point of lookup.
      return Preconditions.checkNotNull(
          armsComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the ImageLoader from the AppComponent on every call.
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
   * Reads the RxErrorHandler on every call; only the presenter factory uses it.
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
   * Shared by the topic model factory and the presenter factory.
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
   * Used only by the topic model factory.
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
   * Provides the IRepositoryManager from repositoryManager(), which is the topic model factory's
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
   * Both the module and the AppComponent must be set; a repeated setter call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private WeiboTopicModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SnsWeiboTopicActivityInjector build() {
      // Checked before the AppComponent, so with both missing the message names WeiboTopicModule.
      if (module == null) {
        throw new IllegalStateException(WeiboTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsWeiboTopicComponent(this);
    }

    public Builder weiboTopicModule(WeiboTopicModule module) {
      // A null module is rejected here with NullPointerException, not deferred to build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Assembles the recommended topic screen's dependencies and injects the resulting
 * SnsRecommendTopicPresenter into SnsRecommendTopicActivity. The Builder must receive both a
 * RecommendTopicModule and an AppComponent before build() creates the component. initialize() then
 * chains providers. AppComponent lookups feed the SnsRecommendTopicModel, the module turns that
 * model into a TopicContract.Model and also yields a TopicContract.View, and all of these feed the
 * presenter factory. DoubleCheck wraps the model, contract, view and presenter providers, making
 * each a lazily created single instance per component. The six AppComponent-backed providers
 * re-query the AppComponent on each get().
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.RecommendTopicModelFactory;
import com.ixlavia.community.dagger.RecommendTopicModule;
import com.ixlavia.community.dagger.RecommendTopicViewFactory;
import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.RecommendTopicModel_Factory;
import com.ixlavia.community.mvp.model.SnsRecommendTopicModel;
import com.ixlavia.community.mvp.presenter.SnsRecommendTopicPresenter;
import com.ixlavia.community.mvp.presenter.SnsRecommendTopicPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsRecommendTopicActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerRecommendTopicComponent implements SnsRecommendTopicActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model, built once from the IRepositoryManager, Gson and Application providers.
   */
  private Provider<SnsRecommendTopicModel> modelProvider;

  /**
   * Holds the TopicContract.Model produced by RecommendTopicModelFactory from the module and
   * modelProvider.
   */
  private Provider<TopicContract.Model> contractViewProvider;

  /**
   * Holds the TopicContract.View supplied through RecommendTopicViewFactory from the module alone.
   */
  private Provider<TopicContract.View> repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so every inject through this component gets the same presenter.
   */
  private Provider<SnsRecommendTopicPresenter> presenterProvider;

  private DaggerRecommendTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read by later lines at the moment those lines run. An earlier provider must
   * therefore be assigned before it is passed on, or its factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(RecommendTopicModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The contract model depends on both the module and modelProvider, so the model must already
    // be wired above.
    this.contractViewProvider = DoubleCheck.provider(RecommendTopicModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck.provider(RecommendTopicViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter combines the contract model and view with the error handler, application,
    // image loader and AppManager providers. Wrapping it in DoubleCheck means this chain runs
    // once, on the first get().
    this.presenterProvider = DoubleCheck.provider(SnsRecommendTopicPresenterFactory.create(contractViewProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsRecommendTopicActivity injectActivity(SnsRecommendTopicActivity instance) {
    // The first inject creates the whole chain. A second activity injected with this same
    // component receives the identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsRecommendTopicActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs. build() refuses to proceed until both are set.
   */
  public static final class Builder {
    private RecommendTopicModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendTopicModule(RecommendTopicModule module) {
      // Null is rejected at once with NullPointerException. Setting the module twice keeps the
      // last value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so the first missing input is the one named in
     * the IllegalStateException.
     */
    public SnsRecommendTopicActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(RecommendTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendTopicComponent(this);
    }
  }

  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // There is no caching here: each get() asks the AppComponent, and a null result throws
      // NullPointerException with this message.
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
   * Supplies the AppManager from appComponent.appManager(), failing the same way on null.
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
}

/*
 * Builds the object graph that gives an ActiveDetailActivity its ActiveDetailPresenter. A Builder
 * gathers an ActiveDetailContract.View and an AppComponent through setViewContract() and
 * setAppComponent(), build() rejects a missing one, and initialize() wires the providers once.
 * Nested providers pull the repository manager, Gson, Application, error handler, image loader and
 * app manager from the AppComponent on demand. The model and presenter are DoubleCheck-cached, so
 * every inject() on one component instance receives the same presenter, which in turn holds the
 * same model.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.ActiveDetailModel;
import com.ixlavia.ouc.mvp.model.ActiveDetailModelFactory;
import com.ixlavia.ouc.mvp.presenter.ActiveDetailPresenter;
import com.ixlavia.ouc.mvp.presenter.ActiveDetailPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActiveDetailComponent implements ActiveDetailComponent {
  /**
   * A ServiceFactory despite the field name; it yields the AppComponent's IRepositoryManager for
   * building the model.
   */
  private ServiceFactory utilsFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * First get() constructs the model from the repository manager, Gson and Application providers;
   * later calls reuse it.
   */
  private Provider<ActiveDetailModel> activeDetailModelProvider;

  /**
   * Always yields the single view instance given to the builder.
   */
  private Provider<ActiveDetailContract.View> activeDetailContractViewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private ManagerFactory managerFactory;

  /**
   * Cached provider for the presenter, created on first get() only.
   */
  private Provider<ActiveDetailPresenter> activeDetailPresenterProvider;

  /**
   * Reachable only via Builder.build(), so initialize() can assume both builder fields are
   * non-null.
   */
  private DaggerActiveDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ActiveDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them; moving a create() above an
   * assignment would pass a null field into that factory.
   */
  private void initialize(final Builder builder) {

    this.utilsFactory = new ServiceFactory(builder.appComponent);

    this.gsonFactory = new GsonFactory(builder.appComponent);

    this.applicationFactory = new ApplicationFactory(builder.appComponent);

    // DoubleCheck makes model creation lazy and one-time per component, with thread-safe
    // publication.
    this.activeDetailModelProvider =
        DoubleCheck.provider(
            ActiveDetailModelFactory.create(
                utilsFactory,
                gsonFactory,
                applicationFactory));

    // InstanceFactory throws on null, which build() has already ruled out.
    this.activeDetailContractViewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);

    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);

    this.managerFactory = new ManagerFactory(builder.appComponent);

    // Argument order must match ActiveDetailPresenter_Factory.create(): model, view, error
    // handler, Application, image loader, app manager.
    this.activeDetailPresenterProvider =
        DoubleCheck.provider(
            ActiveDetailPresenter_Factory.create(
                (Provider) activeDetailModelProvider,
                activeDetailContractViewProvider,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                managerFactory));
  }

  /**
   * Assigns the presenter via the base activity's members injector; since the provider caches,
   * injecting two activities from one component gives both the same presenter.
   */
  private ActiveDetailActivity injectActiveDetailActivity(ActiveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, activeDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActiveDetailActivity activeDetailActivity) {
    injectActiveDetailActivity(activeDetailActivity);
  }

  /**
   * Each nested factory stores the AppComponent and calls it on every get() with no caching; a
   * null result raises NullPointerException carrying the given message.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    ManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the view and AppComponent until build(); the setters chain and may be called in either
   * order.
   */
  private static final class Builder implements ActiveDetailComponent.Builder {
    private ActiveDetailContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public ActiveDetailComponent.Builder setViewContract(ActiveDetailContract.View view) {
      return bindViewContract(view);
    }

    @Override
    public ActiveDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    /**
     * The AppComponent check runs before the view check, so when neither is set the
     * IllegalStateException reports AppComponent; with only the view missing it reports
     * ActiveDetailContract.View.
     */
    @Override
    public ActiveDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActiveDetailContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActiveDetailComponent(this);
    }

    public Builder bindViewContract(ActiveDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Stores the AppComponent after a null check; calling it again replaces the earlier value.
     */
    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

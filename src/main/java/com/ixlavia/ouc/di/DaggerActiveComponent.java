/*
 * Builds the object graph that hands an ActivePresenter to an ActiveFragment. The Builder collects
 * a non-null ActiveContract.View2 and AppComponent, build() refuses to proceed if either is unset,
 * and the private constructor wires all providers once in initialize(). Six small nested providers
 * fetch shared objects from the AppComponent on every get(). The model and presenter providers are
 * wrapped in DoubleCheck, so one component instance creates a single model and a single presenter
 * and reuses them for every inject() call.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.ActiveModel;
import com.ixlavia.ouc.mvp.model.ActiveModelFactory;
import com.ixlavia.ouc.mvp.presenter.ActivePresenter;
import com.ixlavia.ouc.mvp.presenter.ActivePresenterFactory;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveFragment;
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

public final class DaggerActiveComponent implements ActiveComponent {
  /**
   * Despite its name this holds a ServiceFactory, which supplies the AppComponent's
   * IRepositoryManager to the model factory.
   */
  private ServiceFactory utilsFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Cached: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls return that same object.
   */
  private Provider<ActiveModel> activeModelProvider;

  /**
   * Returns the exact view object passed to the builder on every get().
   */
  private Provider<ActiveContract.View2> activeContractViewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private ManagerFactory managerFactory;

  /**
   * Cached presenter provider; the first get() creates the presenter and every later get() returns
   * it.
   */
  private Provider<ActivePresenter> activePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified both inputs
   * are set.
   */
  private DaggerActiveComponent(Builder builder) {
    initialize(builder);
  }

  public static ActiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before the create() call that receives it,
   * otherwise a still-null field would be handed to the factory.
   */
  private void initialize(final Builder builder) {

    this.utilsFactory = new ServiceFactory(builder.appComponent);

    this.gsonFactory = new GsonFactory(builder.appComponent);

    this.applicationFactory = new ApplicationFactory(builder.appComponent);

    // DoubleCheck creates the model lazily and at most once, even when get() is called from
    // several threads.
    this.activeModelProvider =
        DoubleCheck.provider(
            ActiveModelFactory.create(
                utilsFactory,
                gsonFactory,
                applicationFactory));

    // Dagger's InstanceFactory rejects null; build() has already guaranteed the view is present.
    this.activeContractViewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);

    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);

    this.managerFactory = new ManagerFactory(builder.appComponent);

    // Arguments follow the presenter factory's create() parameter order: model, view, error
    // handler, Application, image loader, app manager.
    this.activePresenterProvider =
        DoubleCheck.provider(
            ActivePresenterFactory.create(
                (Provider) activeModelProvider,
                activeContractViewProvider,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                managerFactory));
  }

  /**
   * Sets the fragment's presenter through the base fragment's members injector; because the
   * provider is cached, inject(f1) then inject(f2) leaves both fragments sharing one
   * ActivePresenter.
   */
  private ActiveFragment injectActiveFragment(ActiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, activePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActiveFragment activeFragment) {
    injectActiveFragment(activeFragment);
  }

  /**
   * Like the other nested factories it keeps the AppComponent, queries it again on each get()
   * without caching, and throws NullPointerException with the given message if the result is null.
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
   * Collects the two required inputs; both setters return the builder so calls can be chained in
   * any order before build().
   */
  private static final class Builder implements ActiveComponent.Builder {
    private ActiveContract.View2 view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public ActiveComponent.Builder activeModule(ActiveContract.View2 view) {
      return bindViewContract(view);
    }

    @Override
    public ActiveComponent.Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    /**
     * AppComponent is checked first, so if both are missing the IllegalStateException names
     * AppComponent; e.g. builder().appComponent(c).build() with no view fails naming
     * ActiveContract.View2.
     */
    @Override
    public ActiveComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActiveContract.View2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActiveComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so a null view fails here rather
     * than at build().
     */
    public Builder bindViewContract(ActiveContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

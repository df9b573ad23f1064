/*
 * Wires a PayOverdueStatusActivity to its presenter. The builder takes an AppComponent and a
 * ProfileContract.View2, and the constructor builds the provider graph from them once. Nested
 * providers pull app-wide services from the AppComponent whenever asked. Those services build a
 * cached PayOverdueStatusModel, which the presenter factory combines with the view and more app
 * services. The presenter is cached as well, so each inject on one component instance sets the
 * same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.ProfileContract;
import com.ixlavia.ouc.mvp.model.PayOverdueStatusModel;
import com.ixlavia.ouc.mvp.model.PayOverdueStatusModelFactory;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class PayOverdueStatusActivityComponent implements PayOverdueStatusInjector {
  /**
   * Wraps the view passed to the builder; the same object is returned on every get.
   */
  private Provider<ProfileContract.View2> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached per component: built on the first get, then reused.
   */
  private Provider<PayOverdueStatusModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached presenter; a different component instance will build a separate one.
   */
  private Provider<PayOverdueStatusPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, once both inputs are known to be non-null.
   */
  private PayOverdueStatusActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static PayOverdueStatusInjector.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the model factory below keeps these provider references, so all three must be
    // assigned before it is created.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is not built yet; DoubleCheck defers that to the first get and returns the same
    // object afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            PayOverdueStatusModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Needed by the presenter factory, so set before it is created.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast lets the cached model provider pass to the factory whatever generic
    // type it declares; the view and four app services come next.
    this.presenterProvider =
        DoubleCheck.provider(
            PayOverdueStatusPresenterFactory.create(
                // raw cast to match the provider type the presenter factory expects
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The first presenterProvider.get builds both the model and the presenter; the base activity's
   * members injector then stores the presenter on the activity.
   */
  private PayOverdueStatusActivity injectPayOverdueStatusActivity(
      PayOverdueStatusActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayOverdueStatusActivity payOverdueStatusActivity) {
    injectPayOverdueStatusActivity(payOverdueStatusActivity);
  }

  /**
   * Implements the injector's builder interface; the setters reject null with a
   * NullPointerException and return this for chaining.
   */
  private static final class Builder implements PayOverdueStatusInjector.Builder {
    private ProfileContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProfileContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayOverdueStatusInjector build() {
      // AppComponent is checked first, so if neither input was set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ProfileContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PayOverdueStatusActivityComponent(this);
    }
  }

  /**
   * Supplies the IRepositoryManager to the model factory, querying the AppComponent each time.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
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
   * Supplies the Application to the model factory and the presenter factory.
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
   * Supplies the RxErrorHandler to the presenter factory.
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
   * Supplies the ImageLoader to the presenter factory.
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
}

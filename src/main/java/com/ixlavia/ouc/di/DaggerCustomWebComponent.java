/*
 * Supplies a CustomWebActivity with its presenter by filling the mPresenter field that
 * BaseActivity_MembersInjector sets. The Builder gathers an AppComponent and a
 * CheckStateContract.View2, refuses to build if either is missing, and passes itself to the
 * private constructor. The constructor's initialize step chains providers: adaptors over
 * AppComponent feed CustomWebModelFactory, and the cached model plus the fixed view feed
 * CustomWebPresenter_Factory. DoubleCheck memoizes both the model and presenter providers, so
 * every activity injected through one component instance receives the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.ixlavia.ouc.mvp.model.CustomWebModel;
import com.ixlavia.ouc.mvp.model.CustomWebModelFactory;
import com.ixlavia.ouc.mvp.presenter.CustomWebPresenter;
import com.ixlavia.ouc.mvp.presenter.CustomWebPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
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

/**
 * 为 CustomWebActivity 注入 Presenter 的组件
 */
public final class DaggerCustomWebComponent implements CustomWebInjector {
  /**
   * Memoized by DoubleCheck: the first get builds the model, and later calls return that same
   * object. In this class it is only handed to the presenter factory.
   */
  private Provider<CustomWebModel> modelProvider;

  /**
   * Returns the exact view object given to the builder on every get; nothing is constructed.
   */
  private Provider<CheckStateContract.View2> viewProvider;

  /**
   * Also memoized, so calling inject twice on one component shares a single presenter.
   */
  private Provider<CustomWebPresenter> presenterProvider;

  private DaggerCustomWebComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The constructor is private, so this is the only entry point. The builder must receive both
   * appComponent and activity before build succeeds.
   */
  public static CustomWebInjector.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // One ApplicationProvider instance is shared by both factories, whereas the other AppComponent
    // adaptors are created fresh for each factory argument.
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);

    // Assigned before presenterProvider because the presenter factory receives this field's
    // current value; with the steps swapped it would receive null.
    this.modelProvider =
        DoubleCheck.provider(
            CustomWebModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.view);

    // Arguments go in the order the presenter factory takes them: model, view, error handler,
    // application, image loader, then the AppManager adaptor.
    this.presenterProvider =
        DoubleCheck.provider(
            CustomWebPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                applicationProvider,
                new ImageLoaderProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent)));
  }

  private CustomWebActivity injectActivity(CustomWebActivity instance) {
    // The first get constructs the presenter and caches it; later injections reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CustomWebActivity activity) {
    injectActivity(activity);
  }

  /**
   * Wraps AppComponent.repositoryManager() for the model factory. Each get calls the component
   * again rather than caching, and a null result becomes a NullPointerException carrying the
   * message below.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.application() with the same per-call lookup and null check as the other
   * adaptors.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the view and the app component needed to build this component.
   */
  private static final class Builder implements CustomWebInjector.Builder {
    private CheckStateContract.View2 view;

    private AppComponent appComponent;

    @Override
    public CustomWebInjector build() {
      // appComponent is checked first, so if both values are missing only the AppComponent message
      // appears.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(
            CheckStateContract.View2.class.getCanonicalName() + " must be set");
      }

      // The constructor reads the builder's fields once, so setter calls made after build do not
      // change the returned component.
      return new DaggerCustomWebComponent(this);
    }

    @Override
    public CustomWebInjector.Builder activity(CheckStateContract.View2 view) {
      // checkNotNull throws NullPointerException right away on null, so build's checks only catch
      // a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CustomWebInjector.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

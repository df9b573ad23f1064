/*
 * Gives a ForgetPasswordActivity its presenter through the mPresenter field set by
 * BaseActivity_MembersInjector. A public Builder, reachable only via builder(), needs a
 * ForgetPasswordModule and an AppComponent. initialize builds a chain of DoubleCheck-cached
 * providers. AppComponent adaptors create the ForgetPasswordModel, and the module combines that
 * model into an AccountContract.Model and also supplies an AccountContract.View2. Those two, plus
 * more AppComponent adaptors, feed ForgetPasswordPresenter_Factory. Each provider yields one
 * instance per component, so repeated inject calls share a presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.ForgetPasswordModule;
import com.ixlavia.ouc.di2.ForgetPasswordViewFactory;
import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModelFactory;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * 为 ForgetPasswordActivity 注入 Presenter 的组件
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * Reaches the presenter only through viewProvider, which receives it as an argument.
   */
  private Provider<ForgetPasswordModel> modelProvider;

  /**
   * Holds an AccountContract.Model that the module builds from modelProvider.
   */
  private Provider<AccountContract.Model> viewProvider;

  /**
   * Holds the AccountContract.View2 the module supplies; it needs no other provider.
   */
  private Provider<AccountContract.View2> helperProvider;

  private Provider<ForgetPasswordPresenter> presenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose constructor is private, so this is the only way to create
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);

    // Must be assigned before viewProvider, which receives this field's value when its factory is
    // created; in the opposite order it would get null.
    this.modelProvider =
        DoubleCheck.provider(
            ForgetPasswordModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                applicationProvider));

    // The di2 factory is written fully qualified because the imported simple name
    // ForgetPasswordModelFactory already refers to the mvp.model class used just above.
    this.viewProvider =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.ForgetPasswordModelFactory.create(builder.module, this.modelProvider));

    this.helperProvider = DoubleCheck.provider(ForgetPasswordViewFactory.create(builder.module));

    // The presenter factory takes viewProvider and helperProvider first, then the
    // AppComponent-backed error handler, application, image loader and AppManager adaptors.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                viewProvider,
                helperProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                applicationProvider,
                new ImageLoaderProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent)));
  }

  private ForgetPasswordActivity injectActivity(ForgetPasswordActivity instance) {
    // The first get triggers the whole provider chain; later injections on this component reuse
    // the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each adaptor below calls its AppComponent method on every get without caching, and turns a
   * null result into a NullPointerException with the given message.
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

  /**
   * Returns AppComponent.appManager() as the presenter's final argument.
   */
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
   * Collects the module and the app component needed to build this component.
   */
  public static final class Builder {
    private ForgetPasswordModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPasswordComponent build() {
      // module is checked before appComponent, so with both missing the module message is the one
      // thrown.
      if (module == null) {
        throw new IllegalStateException(
            ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule module) {
      // A null module fails here with NullPointerException; build's checks therefore catch only
      // setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent; this builder method is separate from the component's private
     * initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

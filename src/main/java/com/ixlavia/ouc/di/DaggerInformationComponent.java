/*
 * Injects an InformationActivity with its presenter, writing the mPresenter field through
 * BaseActivity_MembersInjector. Construction goes through the public Builder from builder(), which
 * requires an InformationModule and an AppComponent. initialize links DoubleCheck-memoized
 * providers in dependency order. AppComponent adaptors make the InformationModel, and the module
 * turns it into a FileSubmitContract.Model and separately provides a FileSubmitContract.View2.
 * Both reach InformationPresenter_Factory along with further adaptors. One component therefore
 * hands the same presenter to each activity it injects.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.InformationModule;
import com.ixlavia.ouc.di2.InformationViewFactory;
import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.InformationModel;
import com.ixlavia.ouc.mvp.model.InformationModelFactory;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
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
 * 为 InformationActivity 注入 Presenter 的组件
 */
public final class DaggerInformationComponent implements InformationComponent {
  /**
   * Used only as input to the module's factory for viewProvider.
   */
  private Provider<InformationModel> modelProvider;

  private Provider<FileSubmitContract.Model> viewProvider;

  /**
   * Built from the module alone, so it does not depend on the AppComponent.
   */
  private Provider<FileSubmitContract.View2> helperProvider;

  private Provider<InformationPresenter> presenterProvider;

  /**
   * Wiring happens here, but DoubleCheck delays creating the model and presenter until they are
   * first requested.
   */
  private DaggerInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Kept in a local so one ApplicationProvider serves both the model and presenter factories.
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            InformationModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                applicationProvider));

    // Fully qualified to reach the di2 factory, since the import of the mvp.model
    // InformationModelFactory claims the simple name.
    this.viewProvider =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.InformationModelFactory.create(builder.module, this.modelProvider));

    // Declared after viewProvider but independent of it; only presenterProvider, created below,
    // needs both.
    this.helperProvider = DoubleCheck.provider(InformationViewFactory.create(builder.module));

    // Placed last because it captures viewProvider and helperProvider, which must already be set.
    this.presenterProvider =
        DoubleCheck.provider(
            InformationPresenter_Factory.create(
                viewProvider,
                helperProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                applicationProvider,
                new ImageLoaderProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent)));
  }

  private InformationActivity injectActivity(InformationActivity instance) {
    // On the first call the presenter is created and memoized; later calls on this component
    // return that same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InformationActivity activity) {
    injectActivity(activity);
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Calls repositoryManager() on the component at each get; a null return raises
     * NullPointerException with the message shown.
     */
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

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Looks up appManager() at each get with the same null check.
     */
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
    private InformationModule module;

    private AppComponent appComponent;

    private Builder() {}

    public InformationComponent build() {
      // Checked ahead of appComponent: if both are absent, the module message is thrown first.
      if (module == null) {
        throw new IllegalStateException(
            InformationModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }

      // The builder's fields are read during construction, so later setter calls leave this
      // component unchanged.
      return new DaggerInformationComponent(this);
    }

    public Builder informationModule(InformationModule module) {
      // Rejects null immediately with NullPointerException, leaving build to detect only a setter
      // that was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Setter for the AppComponent; unrelated to the component's private initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

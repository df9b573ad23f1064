/*
 * Builds the dependencies of SnsTestMainActivity and injects its SnsTestMainPresenter. Builder
 * gathers a TestMainModule and an AppComponent, and build() refuses to continue without either.
 * initialize() creates six providers that read from the AppComponent on every get(). It builds the
 * SnsTestMainModel from three of them, and has the module produce an ExtraContract.Model from that
 * model plus an ExtraContract.View. The presenter factory receives the contract pair and four
 * AppComponent providers. The model, contract, view and presenter providers are memoized with
 * DoubleCheck, so a component creates each only once, on first demand.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.TestMainModelFactory;
import com.ixlavia.community.dagger.TestMainModule;
import com.ixlavia.community.dagger.TestMainViewFactory;
import com.ixlavia.community.mvp.contract.ExtraContract;
import com.ixlavia.community.mvp.model.SnsTestMainModel;
import com.ixlavia.community.mvp.model.TestMainModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsTestMainPresenter;
import com.ixlavia.community.mvp.presenter.SnsTestMainPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsTestMainActivity;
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

public final class DaggerTestMainComponent implements SnsTestMainActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Single SnsTestMainModel per component, made from the IRepositoryManager, Gson and Application
   * providers.
   */
  private Provider<SnsTestMainModel> modelProvider;

  /**
   * Holds the ExtraContract.Model that TestMainModelFactory builds from the module and
   * modelProvider.
   */
  private Provider<ExtraContract.Model> contractViewProvider;

  /**
   * Holds the ExtraContract.View that TestMainViewFactory takes from the module only.
   */
  private Provider<ExtraContract.View> repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized presenter shared by every inject call on this component.
   */
  private Provider<SnsTestMainPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been checked.
   */
  private DaggerTestMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads fields assigned above it. Placing a create call before the assignment of a
   * provider it uses would give that factory null instead of a provider.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(TestMainModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.contractViewProvider = DoubleCheck.provider(TestMainModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck.provider(TestMainViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter factory receives six providers. Since the result is wrapped in DoubleCheck,
    // the model and contract chain behind it is first pulled on the first get().
    this.presenterProvider = DoubleCheck.provider(SnsTestMainPresenterFactory.create(contractViewProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsTestMainActivity injectActivity(SnsTestMainActivity instance) {
    // The first inject triggers creation of the presenter and everything it needs. Subsequent
    // injects through this component set that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsTestMainActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds the two required inputs. Setters return this so calls can be chained before build().
   */
  public static final class Builder {
    private TestMainModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder testMainModule(TestMainModule module) {
      // A null module fails here with NullPointerException. Repeated calls overwrite.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check runs first. With both inputs missing, only the TestMainModule message is
     * thrown.
     */
    public SnsTestMainActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(TestMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestMainComponent(this);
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
      // Each get() queries the AppComponent again. A null answer is turned into a
      // NullPointerException carrying this message.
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
   * Supplies the AppManager from appComponent.appManager().
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The same per-call lookup and null check as the other AppComponent-backed providers.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the object graph for the publish screen and uses it to give SnsPublishActivity its
 * presenter. Builder collects a PublishModule and an AppComponent, build() checks both, and the
 * private constructor runs initialize(). initialize() links providers in dependency order: first
 * the AppComponent-backed providers, then the SnsPublishModel, then the FileContract.Model and
 * FileContract.View taken from the module, and finally the SnsPublishPresenter. The four providers
 * that build objects in this component are memoized with DoubleCheck, while the
 * AppComponent-backed ones query the AppComponent on every get().
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.PublishModelFactory;
import com.ixlavia.community.dagger.PublishModule;
import com.ixlavia.community.dagger.PublishViewFactory;
import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.model.PublishModel_Factory;
import com.ixlavia.community.mvp.model.SnsPublishModel;
import com.ixlavia.community.mvp.presenter.SnsPublishPresenter;
import com.ixlavia.community.mvp.presenter.SnsPublishPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsPublishActivity;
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

public final class DaggerPublishComponent implements SnsPublishActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Single SnsPublishModel for this component, made from the IRepositoryManager, Gson and
   * Application providers.
   */
  private Provider<SnsPublishModel> modelProvider;

  /**
   * Holds the FileContract.Model that PublishModelFactory derives from the module and
   * modelProvider.
   */
  private Provider<FileContract.Model> contractViewProvider;

  /**
   * Holds the FileContract.View that PublishViewFactory takes from the module alone.
   */
  private Provider<FileContract.View> repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SnsPublishPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing inputs.
   */
  private DaggerPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the factories are handed field values as they stand, so each provider is
   * assigned before the line that passes it on. Reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PublishModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.contractViewProvider = DoubleCheck.provider(PublishModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck.provider(PublishViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter takes six providers, four of them unmemoized AppComponent lookups. Because the
    // presenter chain itself is wrapped in DoubleCheck, it is built only on the first get().
    this.presenterProvider = DoubleCheck.provider(SnsPublishPresenterFactory.create(contractViewProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsPublishActivity injectActivity(SnsPublishActivity instance) {
    // On the first call this builds the presenter and, through it, the model and contract chain.
    // Later calls on this component set the same presenter object through
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Changes the activity in place and returns nothing. The presenter is only present after this
   * call.
   */
  @Override
  public void inject(SnsPublishActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PublishModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder publishModule(PublishModule module) {
      // A null module throws NullPointerException immediately. A second call overwrites the first
      // value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is reported before a missing AppComponent. Each build() makes a separate
     * component with its own memoized presenter.
     */
    public SnsPublishActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(PublishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls repositoryManager() afresh on each get(). Preconditions.checkNotNull turns a null
      // answer into a NullPointerException carrying this message.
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
   * Supplies the AppManager from appComponent.appManager() under the same non-null rule.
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

/*
 * Wires the post detail screen so that SnsPostDetailActivity gets its presenter. A Builder takes a
 * PostDetailModule and an AppComponent, and build() returns a component whose inject() sets the
 * activity's presenter. initialize() links providers in dependency order. Six small providers read
 * shared objects from the AppComponent on each get(). The model is built from three of them. The
 * module turns the model into a PostContract.Model and supplies a PostContract.View2. The
 * presenter factory takes those two plus four of the AppComponent providers. The model, contract,
 * view and presenter providers are wrapped in DoubleCheck, so each is created once per component
 * on first use and then reused.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.PostDetailModelFactory;
import com.ixlavia.community.dagger.PostDetailModule;
import com.ixlavia.community.dagger.PostDetailViewFactory;
import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.PostDetailModel_Factory;
import com.ixlavia.community.mvp.model.SnsPostDetailModel;
import com.ixlavia.community.mvp.presenter.SnsPostDetailPresenter;
import com.ixlavia.community.mvp.presenter.SnsPostDetailPresenterFactory;
import com.ixlavia.community.mvp.ui.activity.SnsPostDetailActivity;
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

public final class DaggerPostDetailComponent implements SnsPostDetailActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One SnsPostDetailModel per component, built from the IRepositoryManager, Gson and Application
   * providers.
   */
  private Provider<SnsPostDetailModel> modelProvider;

  /**
   * Holds the PostContract.Model that PostDetailModelFactory derives from the module and
   * modelProvider, not a view.
   */
  private Provider<PostContract.Model> contractViewProvider;

  /**
   * Holds the PostContract.View2, which PostDetailViewFactory takes from the module alone.
   */
  private Provider<PostContract.View2> repositoryProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so repeated get() calls on this component return one presenter instance.
   */
  private Provider<SnsPostDetailPresenter> presenterProvider;

  private DaggerPostDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later line passes it to a factory, because the factories
   * receive the field values as they stand at that moment. Moving a create call above the
   * assignment it reads would hand that factory null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PostDetailModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.contractViewProvider = DoubleCheck.provider(PostDetailModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck.provider(PostDetailViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(SnsPostDetailPresenterFactory.create(contractViewProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsPostDetailActivity injectActivity(SnsPostDetailActivity instance) {
    // The first get() creates the presenter, and through it the model, contract and view. Later
    // inject calls on the same component reuse that presenter, so a fresh presenter needs a fresh
    // component from builder().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsPostDetailActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PostDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postDetailModule(PostDetailModule module) {
      // A null argument throws NullPointerException here rather than surfacing in build(). Calling
      // the setter again replaces the earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. The module is checked first, so with neither set the exception
     * names PostDetailModule.
     */
    public SnsPostDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(PostDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDetailComponent(this);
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
      // The AppComponent is asked again on every get(). A null answer becomes a
      // NullPointerException with this message instead of being passed on.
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
   * Supplies the AppManager from appComponent.appManager(), with the same non-null check as the
   * other AppComponent-backed providers.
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

/*
 * Assembles the objects behind the user photo album fragment and hands its presenter to it.
 * Builder collects a UserPhotoAlbumModule and an AppComponent, and build() refuses to continue
 * without both. The constructor then wires providers in initialize: adapters expose AppComponent
 * services, the model is built from the repository manager, Gson and Application, and the module
 * turns that model and its view into PhotoContract types. The presenter factory joins those with
 * the error handler, image loader and app manager. Nothing reaches the fragment until inject is
 * called.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.community.dagger.UserPhotoAlbumModelFactory;
import com.ixlavia.community.dagger.UserPhotoAlbumModule;
import com.ixlavia.community.dagger.UserPhotoAlbumViewFactory;
import com.ixlavia.community.mvp.contract.PhotoContract;
import com.ixlavia.community.mvp.model.SnsUserPhotoAlbumModel;
import com.ixlavia.community.mvp.model.SnsUserPhotoAlbumModel_Factory;
import com.ixlavia.community.mvp.presenter.SnsUserPhotoAlbumPresenter;
import com.ixlavia.community.mvp.presenter.SnsUserPhotoAlbumPresenterFactory;
import com.ixlavia.community.mvp.ui.fragment.SnsUserPhotoAlbumFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caching is per instance: fragments injected through one component share one presenter, while
 * each newly built component makes its own.
 */
public final class DaggerSnsUserPhotoAlbumComponent implements SnsUserPhotoAlbumFragmentComponent {
  private ServiceManagerProvider serviceManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SnsUserPhotoAlbumModel> modelProvider;

  private Provider<PhotoContract.Model> contractModelProvider;

  /**
   * Built from the module alone and cached, so the presenter always sees the same view object for
   * this component.
   */
  private Provider<PhotoContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck wraps the presenter factory, so the first get() constructs the presenter and every
   * later get() returns that same object.
   */
  private Provider<SnsUserPhotoAlbumPresenter> presenterProvider;

  private DaggerSnsUserPhotoAlbumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current values of the fields it is given;
   * a provider assigned later would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters hold only the AppComponent and call into it on each get(), so they cache
    // nothing themselves.
    this.serviceManagerProvider =
        new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(
        SnsUserPhotoAlbumModel_Factory.create(
            this.serviceManagerProvider, this.gsonProvider, this.applicationProvider));
    // Receives the cached model provider, so the contract model handed on is tied to the single
    // SnsUserPhotoAlbumModel this component keeps.
    this.contractModelProvider =
        DoubleCheck.provider(UserPhotoAlbumModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(UserPhotoAlbumViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Six providers in the positional order the presenter factory expects; applicationProvider is
    // shared with the model factory above.
    this.presenterProvider = DoubleCheck.provider(
        SnsUserPhotoAlbumPresenterFactory.create(
            contractModelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @CanIgnoreReturnValue
  private SnsUserPhotoAlbumFragment injectFragment(SnsUserPhotoAlbumFragment instance) {
    // The first injection triggers building of the model, view and presenter here; any
    // AppComponent service returning null fails this get() with NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsUserPhotoAlbumFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters throw NullPointerException on null right away, so a gap at build() time means a
   * setter was never called.
   */
  public static final class Builder {
    private UserPhotoAlbumModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userPhotoAlbumModule(UserPhotoAlbumModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SnsUserPhotoAlbumFragmentComponent build() {
      // Either missing input stops construction with IllegalStateException naming the missing
      // type.
      if (module == null) {
        throw new IllegalStateException(com.ixlavia.community.dagger.UserPhotoAlbumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsUserPhotoAlbumComponent(this);
    }
  }

  /**
   * Adapts repositoryManager() to a Provider, rejecting a null return with a NullPointerException
   * that carries the quoted message.
   */
  private static class ServiceManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * Only the presenter factory uses this adapter; like the others it asks the AppComponent anew on
   * each get() and rejects null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires a StateCollegeFragment to an OriginCollegeInfoPresenter. The builder takes an AppComponent
 * and an OriginCollegeContract.OriginCollegeInfoView and turns them into a provider graph once, in
 * the constructor. Nested providers ask the AppComponent for app-wide services on every get. Those
 * services build a cached OriginCollegeInfoModel, which the presenter factory joins with the view
 * and more services. The presenter is cached too, so repeated inject calls on one component
 * instance set the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.ixlavia.ouc.mvp.model.OriginCollegeInfoModel;
import com.ixlavia.ouc.mvp.model.OriginCollegeInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.OriginCollegeInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.OriginCollegeInfoPresenterFactory;
import com.ixlavia.ouc.mvp.ui.fragment.StateCollegeFragment;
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

public final class StateCollegeFragmentComponent implements StateCollegeComponent {
  /**
   * Holds the exact OriginCollegeInfoView given to the builder.
   */
  private Provider<OriginCollegeContract.OriginCollegeInfoView> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached per component; the first get creates the model and later gets reuse it.
   */
  private Provider<OriginCollegeInfoModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached presenter shared by every inject call on this component instance.
   */
  private Provider<OriginCollegeInfoPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after the null checks on both inputs.
   */
  private StateCollegeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static StateCollegeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model factory keeps these provider references, so all three must be assigned before it
    // is created; otherwise it would capture null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers building the model from the repository manager, Gson and Application
    // until the first get.
    this.modelProvider =
        DoubleCheck.provider(
            OriginCollegeInfoModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Any object implementing OriginCollegeInfoView works here; the fragment type being injected
    // is not checked against it.
    this.viewProvider = InstanceFactory.create(builder.view);
    // These three are also presenter inputs and must be ready before the presenter factory is
    // created.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast passes the cached model provider to the factory whatever generic type
    // it declares; the presenter is built lazily and cached.
    this.presenterProvider =
        DoubleCheck.provider(
            OriginCollegeInfoPresenterFactory.create(
                // raw cast to match the provider type the presenter factory expects
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * presenterProvider.get builds the model and the presenter the first time; the base fragment's
   * members injector then stores the presenter on the fragment.
   */
  private StateCollegeFragment injectStateCollegeFragment(StateCollegeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StateCollegeFragment orginCollegeFragment) {
    injectStateCollegeFragment(orginCollegeFragment);
  }

  /**
   * Collects the two inputs; each setter throws a NullPointerException on null, so build only has
   * to catch values that were never set.
   */
  private static final class Builder implements StateCollegeComponent.Builder {
    private OriginCollegeContract.OriginCollegeInfoView view;

    private AppComponent appComponent;

    public Builder setView(OriginCollegeContract.OriginCollegeInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StateCollegeComponent build() {
      // AppComponent is checked before the view, so with both missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            OriginCollegeContract.OriginCollegeInfoView.class.getCanonicalName() + " must be set");
      }
      return new StateCollegeFragmentComponent(this);
    }

    @Override
    public StateCollegeComponent.Builder injectFragment(OriginCollegeContract.OriginCollegeInfoView view) {
      return setView(view);
    }

    @Override
    public StateCollegeComponent.Builder initialize(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }
  }

  /**
   * Supplies the IRepositoryManager to the model factory, asking the AppComponent on each get.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, not a null
      // model input.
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
   * Supplies the AppManager, the last argument of the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fails with a NullPointerException if the AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

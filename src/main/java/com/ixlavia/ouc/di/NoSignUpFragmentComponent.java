/*
 * Wires a NoSignUpFragment to its presenter. The builder collects an AppComponent and a
 * CourseChoiceContract.View2, and the constructor turns them into a provider graph once. Small
 * nested providers pull app-wide services from the AppComponent when asked, and these feed the
 * model and presenter factories. DoubleCheck caches the model and the presenter, so every inject
 * call on one component instance sets the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.ixlavia.ouc.mvp.model.NoSignUpModel;
import com.ixlavia.ouc.mvp.model.NoSignUpModelFactory;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenterFactory;
import com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment;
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

public final class NoSignUpFragmentComponent implements NoSignUpComponent {
  /**
   * Holds the exact view object given to the builder; nothing new is created for it.
   */
  private Provider<CourseChoiceContract.View2> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached per component: the first get builds the model, and later calls return that same object.
   */
  private Provider<NoSignUpModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached per component, like the model; a new component built for another fragment gets its own
   * presenter.
   */
  private Provider<NoSignUpPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked for null.
   */
  private NoSignUpFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NoSignUpComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three must be assigned before the model factory is created, because the factory keeps
    // the provider references it receives; a field still null at that point would be captured as
    // null. Each provider stores only the AppComponent and asks it again on every get.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Building the model waits until the first get, which then combines the repository manager,
    // Gson and Application.
    this.modelProvider =
        DoubleCheck.provider(
            NoSignUpModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory also needs these three, so they are set before it is created.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter receives the cached model, the view and four app services; the raw Provider
    // cast lets the model provider pass whatever generic type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            NoSignUpPresenterFactory.create(
                // raw cast to match the provider type the presenter factory expects
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The first call to presenterProvider.get builds the model and the presenter; the result is then
   * stored on the fragment through the base fragment's members injector.
   */
  private NoSignUpFragment injectNoSignUpFragment(NoSignUpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NoSignUpFragment fragment) {
    injectNoSignUpFragment(fragment);
  }

  /**
   * The setters reject null at once with a NullPointerException, so build only has to catch values
   * that were never set.
   */
  private static final class Builder implements NoSignUpComponent.Builder {
    private CourseChoiceContract.View2 view;

    private AppComponent appComponent;

    public Builder setView(CourseChoiceContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NoSignUpComponent build() {
      // AppComponent is checked before the view, so when neither has been set the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseChoiceContract.View2.class.getCanonicalName() + " must be set");
      }
      return new NoSignUpFragmentComponent(this);
    }

    @Override
    public NoSignUpComponent.Builder injectFragment(CourseChoiceContract.View2 view) {
      return setView(view);
    }

    @Override
    public NoSignUpComponent.Builder initialize(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }
  }

  /**
   * Supplies the IRepositoryManager, which the model factory receives first.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with this message
      // instead of letting null reach the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the shared Gson instance to the model factory.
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
   * Supplies the Application to both the model factory and the presenter factory.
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
   * Supplies the RxErrorHandler that the presenter receives.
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
   * Supplies the ImageLoader that the presenter receives.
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
      // Fails fast with a NullPointerException if the AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

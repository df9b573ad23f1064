/*
 * Wires the presenter for StudySituationFragment from services exposed by an AppComponent plus the
 * fragment's own View2. A caller gets a Builder from builder(), supplies both inputs, and calls
 * build(). The constructor then runs initialize once, which wraps each AppComponent accessor in a
 * small Provider and chains those into a model provider and a presenter provider. Both chained
 * providers are memoized by DoubleCheck, so one component yields one model and one presenter,
 * created lazily on the first inject. inject only sets the fragment's presenter through
 * BaseFragment_MembersInjector.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.model.StudySituationModel;
import com.ixlavia.study.mvp.model.StudySituationModelFactory;
import com.ixlavia.study.mvp.presenter.StudySituationPresenter;
import com.ixlavia.study.mvp.presenter.StudySituationPresenterFactory;
import com.ixlavia.study.mvp.ui.fragment.StudySituationFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudySituationComponentImpl implements StudySituationComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Memoized: every get() returns the same StudySituationModel for this component's lifetime, and
   * that instance is the one fed to the presenter.
   */
  private Provider<StudySituationModel> modelProvider;

  /**
   * Always hands back the exact view object passed to Builder.module.
   */
  private Provider<StudySituationContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Also memoized, so injecting a second fragment with this same component gives it the same
   * presenter rather than a new one.
   */
  private Provider<StudySituationPresenter> presenterProvider;

  private StudySituationComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudySituationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. The model provider must follow the three factories it consumes, and
   * the presenter provider must come last, because each create call captures the current field
   * values. Moving a line earlier would hand it null. Nothing is built here yet.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudySituationModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    // InstanceFactory rejects a null view; build() has already ensured one was set.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(StudySituationPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  @CanIgnoreReturnValue
  private StudySituationFragment injectFragment(StudySituationFragment instance) {
    // The first call constructs the model (repository manager, Gson, Application) and then the
    // presenter; later calls reuse both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudySituationFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each setter throws NullPointerException on null straight away, and calling one twice keeps the
   * last value.
   */
  private static final class Builder implements StudySituationComponent.Builder {
    private StudySituationContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder module(StudySituationContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudySituationComponent build() {
      // AppComponent is checked before the view, so if both are missing the message reads
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudySituationContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudySituationComponentImpl(this);
    }
  }

  /**
   * Supplies the IRepositoryManager, asking the AppComponent again on every get(); a null answer
   * becomes a NullPointerException carrying the message below.
   */
  private static class AppManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent component;

    AppManagerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent component;

    GsonFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent component;

    ApplicationFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's AppManager; it is the presenter factory's last argument.
   */
  private static class CacheFactory implements Provider<AppManager> {
    private final AppComponent component;

    CacheFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

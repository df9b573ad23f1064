/*
 * Assembles StudyQuestionNairesResultActivity's StudyQuestionNairesResultPresenter from an
 * AppComponent and a StudyQuestionNairesResultContract.View2 handed to the Builder. build verifies
 * both inputs and then hands off to the constructor, which wires providers in initialize.
 * Forwarders fetch shared services from the AppComponent at each request, and the view provider
 * keeps returning the given instance. The model and presenter are created lazily on the first
 * inject and reused for the life of the component.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.StudyQuestionNairesResultModel;
import com.ixlavia.study.mvp.model.StudyQuestionNairesResultModelFactory;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenter;
import com.ixlavia.study.mvp.presenter.StudyQuestionNairesResultPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Covers the raw Provider cast of modelProvider in the presenter factory call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyQuestionNairesResultComponent implements StudyQuestionNairesResultComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck makes the first get construct the model from the repository manager, Gson and
  // Application providers; later calls return that stored object.
  private Provider<StudyQuestionNairesResultModel> modelProvider;

  // Returns the View2 from Builder.view each time, tying every presenter from this component to
  // that view.
  private Provider<StudyQuestionNairesResultContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  // Stored once created, so repeated injects share one presenter.
  private Provider<StudyQuestionNairesResultPresenter> presenterProvider;

  private DaggerStudyQuestionNairesResultComponent(Builder builder) {
    initialize(builder);
  }

  // Returns a new Builder on each call; each resulting component keeps separate caches for its
  // model and presenter.
  public static StudyQuestionNairesResultComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependencies: the model factory takes the first three providers
  // and the presenter factory takes the model provider and four more, and each factory keeps what
  // it is given, so a provider assigned later would reach it as null. No service is fetched from
  // the AppComponent yet.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyQuestionNairesResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // The raw cast adapts modelProvider to the presenter factory's first parameter type;
    // applicationProvider is the same object given to the model factory.
    this.presenterProvider = DoubleCheck.provider(StudyQuestionNairesResultPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyQuestionNairesResultActivity injectActivity(StudyQuestionNairesResultActivity instance) {
    // On the first call this builds and caches the presenter; later calls on the same component,
    // even for a different activity, set that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyQuestionNairesResultActivity activity) {
    injectActivity(activity);
  }

  // A setter may be called again and the last value stays; every build call yields an independent
  // component over the same inputs.
  private static final class Builder implements StudyQuestionNairesResultComponent.Builder {
    private AppComponent appComponent;

    private StudyQuestionNairesResultContract.View2 activityModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails at once with NullPointerException on null, so build's checks only catch a setter
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyQuestionNairesResultContract.View2 module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public StudyQuestionNairesResultComponent build() {
      // If only appComponent(app) was called, build passes this check and throws
      // IllegalStateException naming
      // com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract.View2; with nothing set,
      // the com.jess.arms.di.component.AppComponent message is thrown first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyQuestionNairesResultContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyQuestionNairesResultComponent(this);
    }
  }

  // Fetches appComponent.repositoryManager() anew on every get with no caching of its own; a null
  // value throws NullPointerException with the message below.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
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

  // The one Application provider object goes to both the model and presenter factories; a null
  // from the AppComponent throws the same way.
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

  // Passes appComponent.rxErrorHandler() to the presenter, with the same null check.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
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

  // Forwards appComponent.appManager() to the presenter factory and rejects null like the other
  // forwarders.
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

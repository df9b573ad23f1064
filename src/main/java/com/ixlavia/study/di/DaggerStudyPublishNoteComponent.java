/*
 * Wires StudyPublishNoteActivity to one StudyPublishNotePresenter, built from an AppComponent and
 * a StudyNoteContract.View2 given to the Builder. build refuses to go on until both are set, and
 * the constructor then connects every provider in initialize. Small forwarders read services from
 * the AppComponent on each call. The model and presenter are created once per component and
 * reused, and nothing is created until inject first asks for the presenter.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.StudyPublishNoteModel;
import com.ixlavia.study.mvp.model.StudyPublishNoteModelFactory;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenter;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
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
 * Both suppressions cover the raw Provider cast applied to modelProvider when the presenter
 * factory is created in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyPublishNoteComponent implements StudyPublishNoteComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Wrapped by DoubleCheck, so the first get builds the model and every later call returns that
  // same object.
  private Provider<StudyPublishNoteModel> modelProvider;

  // Returns the View2 passed to Builder.view on every get, binding the presenter to that one view.
  private Provider<StudyNoteContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private Provider<StudyPublishNotePresenter> presenterProvider;

  private DaggerStudyPublishNoteComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a new Builder, and each component it builds keeps its own model and
  // presenter caches.
  public static StudyPublishNoteComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory create call captures the provider objects it receives, so every
  // provider handed to the model or presenter factory must be assigned first, or the factory would
  // hold null. Nothing is fetched from the AppComponent here.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyPublishNoteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // The raw cast lets modelProvider fill whatever Provider type the factory's first parameter
    // declares; applicationProvider is the same object given to the model factory.
    this.presenterProvider = DoubleCheck.provider(StudyPublishNotePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @CanIgnoreReturnValue
  private StudyPublishNoteActivity injectActivity(StudyPublishNoteActivity instance) {
    // The first inject builds and caches the presenter; a later inject on this component, even
    // into another activity, sets that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyPublishNoteActivity activity) {
    injectActivity(activity);
  }

  // A setter called twice keeps its last value, and build can run repeatedly, each time giving a
  // separate component over the same inputs.
  private static final class Builder implements StudyPublishNoteComponent.Builder {
    private AppComponent appComponent;

    private StudyNoteContract.View2 activityModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyNoteContract.View2 module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public StudyPublishNoteComponent build() {
      // Catches a setter never called: appComponent(app) alone then build() throws
      // IllegalStateException naming com.ixlavia.study.mvp.contract.StudyNoteContract.View2; with
      // neither set, the AppComponent message comes first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(StudyNoteContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyPublishNoteComponent(this);
    }
  }

  // Calls appComponent.repositoryManager() afresh on every get, caching nothing; a null result
  // becomes a NullPointerException with the message below.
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

  // Supplies appComponent.appManager() to the presenter, rejecting null like the other forwarders.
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

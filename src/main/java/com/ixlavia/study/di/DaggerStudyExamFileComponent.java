/*
 * Wires the StudyExamFilePresenter, with its model, the fragment's StudyFileUploadContract.View2
 * and services from AppComponent, and injects it into StudyExamFileFragment. build() needs both
 * the view and the AppComponent; the constructor then runs initialize() once to connect the
 * providers. Providers for AppComponent services fetch on each get(). The model and presenter
 * providers are memoized by DoubleCheck, so one component hands out one presenter however often
 * inject() runs.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyFileUploadContract;
import com.ixlavia.study.mvp.model.StudyExamFileModel;
import com.ixlavia.study.mvp.model.StudyExamFileModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamFilePresenter;
import com.ixlavia.study.mvp.presenter.StudyExamFilePresenterModule;
import com.ixlavia.study.mvp.ui.fragment.StudyExamFileFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerStudyExamFileComponent implements StudyExamFileComponent {
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Supplies IRepositoryManager, read through appComponent.repositoryManager(), and is one of the
   * model factory's three inputs.
   */
  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<StudyExamFileModel> modelProvider;

  /**
   * Backed by InstanceFactory, so every get() yields the very view passed to the builder.
   */
  private Provider<StudyFileUploadContract.View2> viewProvider;

  /**
   * Set up last in initialize() because its factory needs the model and view providers already
   * assigned.
   */
  private Provider<StudyExamFilePresenter> presenterProvider;

  private DaggerStudyExamFileComponent(StudyExamFileComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both view() and appComponent() on the returned builder before build(), in
   * either order.
   */
  public static StudyExamFileComponent.Builder builder() {
    return new StudyExamFileComponentBuilder();
  }

  private void initialize(final StudyExamFileComponentBuilder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The model factory receives the IRepositoryManager, Gson and Application providers in that
    // order; DoubleCheck makes the model a single instance per component, created on the first
    // get().
    this.modelProvider =
        DoubleCheck.provider(StudyExamFileModelFactory.newFactory(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Assigned last because the factory captures modelProvider and viewProvider, which must
    // already hold their providers at this point.
    this.presenterProvider =
        DoubleCheck.provider(StudyExamFilePresenterModule.newFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(StudyExamFileFragment fragment) {
    injectStudyExamFileFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StudyExamFileFragment injectStudyExamFileFragment(StudyExamFileFragment instance) {
    // Asking for the presenter here is what first triggers its creation; a fragment goes through
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class StudyExamFileComponentBuilder implements StudyExamFileComponent.Builder {
    private StudyFileUploadContract.View2 module;

    private AppComponent appComponent;

    @Override
    public StudyExamFileComponent.Builder view(StudyFileUploadContract.View2 module) {
      return setModule(module);
    }

    @Override
    public StudyExamFileComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public StudyExamFileComponentBuilder setModule(StudyFileUploadContract.View2 module) {
      // Rejects null right away with a NullPointerException, so a null argument fails at this call
      // rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StudyExamFileComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyExamFileComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when appComponent is set; with the view missing, the message starts with
      // StudyFileUploadContract.View2's canonical name.
      if (module == null) {
        throw new IllegalStateException(StudyFileUploadContract.View2.class.getCanonicalName() + " must be set");
      }
      // Every build() gives a new component whose model and presenter are separate from any
      // earlier one's.
      return new DaggerStudyExamFileComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null, on this get()
      // rather than during build().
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
      // Gson goes only to the model factory.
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

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Supplies the AppManager from appComponent.appManager(); only the presenter factory takes
      // it.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reads the error handler from AppComponent on each call, with the same null check.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

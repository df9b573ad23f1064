/*
 * Creates the StudyExamResultPresenter for StudyExamResultActivity and places it on the activity
 * when inject() is called. The builder must receive a StudyExamStatusContract.View2 and an
 * AppComponent before build(). The constructor then links AppComponent-backed providers into a
 * model factory and a presenter factory. Both factories are wrapped in DoubleCheck, so the model
 * and presenter are created lazily and at most once per component, while the service providers
 * query AppComponent on every get().
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.model.StudyExamResultModel;
import com.ixlavia.study.mvp.model.StudyExamResultModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamResultPresenter;
import com.ixlavia.study.mvp.presenter.StudyExamResultPresenterModule;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;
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

public final class DaggerStudyExamResultComponent implements StudyExamResultComponent {
  /**
   * The error handler, image loader and repositoryManagerProvider feed only the presenter factory;
   * gsonProvider and appManagerProvider feed only the model factory; applicationProvider feeds
   * both.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Typed as a Provider of IRepositoryManager, filled from appComponent.repositoryManager().
   */
  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<StudyExamResultModel> modelProvider;

  private Provider<StudyExamStatusContract.View2> viewProvider;

  /**
   * Built lazily on the first inject() and kept for the life of this component.
   */
  private Provider<StudyExamResultPresenter> presenterProvider;

  private DaggerStudyExamResultComponent(StudyExamResultComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The returned builder is empty; build() throws until view() and appComponent() have both been
   * called.
   */
  public static StudyExamResultComponent.Builder builder() {
    return new StudyExamResultComponentBuilder();
  }

  private void initialize(final StudyExamResultComponentBuilder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Depends on the three providers assigned just above; moving this line before them would give
    // the factory null providers.
    this.modelProvider =
        DoubleCheck.provider(StudyExamResultModelFactory.newFactory(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Must come after the model and view providers, whose current field values the factory
    // captures.
    this.presenterProvider =
        DoubleCheck.provider(StudyExamResultPresenterModule.newFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(StudyExamResultActivity activity) {
    // Delegates to the private injector; its return value is not needed.
    injectStudyExamResultActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyExamResultActivity injectStudyExamResultActivity(StudyExamResultActivity instance) {
    // The first call builds the presenter through its factory; each later call on this component,
    // even for another activity instance, passes that same presenter to
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the inputs only until build(); the component reads them in initialize() and keeps no
   * reference to the builder.
   */
  private static final class StudyExamResultComponentBuilder implements StudyExamResultComponent.Builder {
    private StudyExamStatusContract.View2 module;

    private AppComponent appComponent;

    @Override
    public StudyExamResultComponent.Builder view(StudyExamStatusContract.View2 module) {
      return setModule(module);
    }

    @Override
    public StudyExamResultComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public StudyExamResultComponentBuilder setModule(StudyExamStatusContract.View2 module) {
      // Null is refused here with a NullPointerException, so passing null can never leave the view
      // silently unset.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StudyExamResultComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyExamResultComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // With appComponent set but no view, the message is StudyExamStatusContract.View2's
      // canonical name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(StudyExamStatusContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyExamResultComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent hands back null, this get() throws NullPointerException with the given
      // message.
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
      // Called by both factories through the shared applicationProvider, each call asking
      // AppComponent again.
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
      // Supplies the AppManager, read from appComponent.appManager().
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
      // Same null check as the other service providers, for the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

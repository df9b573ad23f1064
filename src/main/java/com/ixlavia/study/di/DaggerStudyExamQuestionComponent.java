/*
 * Supplies StudyExamQuestionFragment with a StudyExamQuestionPresenter assembled from a memoized
 * model, the fragment's StudyMultiFileUploadContract.View2 and services read from AppComponent.
 * Configuration flows one way: the builder collects the view and AppComponent, build() validates
 * them, and the private constructor turns them into providers in initialize(). When inject() runs,
 * the presenter provider creates the presenter on first request and hands back that same object on
 * later requests to this component.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyMultiFileUploadContract;
import com.ixlavia.study.mvp.model.StudyExamQuestionModel;
import com.ixlavia.study.mvp.model.StudyExamQuestionModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamQuestionPresenter;
import com.ixlavia.study.mvp.presenter.StudyExamQuestionPresenterModule;
import com.ixlavia.study.mvp.ui.fragment.StudyExamQuestionFragment;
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

public final class DaggerStudyExamQuestionComponent implements StudyExamQuestionComponent {
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Given to both factories, so the model and the presenter get their Application through the same
   * provider.
   */
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(), the presenter factory's final
   * argument.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Holds one model per component; DoubleCheck runs the factory on the first get() only.
   */
  private Provider<StudyExamQuestionModel> modelProvider;

  private Provider<StudyMultiFileUploadContract.View2> viewProvider;

  private Provider<StudyExamQuestionPresenter> presenterProvider;

  /**
   * Only build() reaches this, so the builder's fields are non-null when initialize() reads them.
   */
  private DaggerStudyExamQuestionComponent(StudyExamQuestionComponentBuilder builder) {
    initialize(builder);
  }

  public static StudyExamQuestionComponent.Builder builder() {
    return new StudyExamQuestionComponentBuilder();
  }

  /**
   * The assignment order is required. Each factory takes the provider fields as they currently
   * hold, so a provider used by a later factory has to be assigned first or it would be handed
   * over as null.
   */
  private void initialize(final StudyExamQuestionComponentBuilder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(StudyExamQuestionModelFactory.newFactory(appManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory gives back the builder's view on every get(); the component never makes its
    // own view.
    this.viewProvider =
        InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Six inputs in fixed order: model, view, error handler, Application, image loader,
    // AppManager.
    this.presenterProvider =
        DoubleCheck.provider(StudyExamQuestionPresenterModule.newFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(StudyExamQuestionFragment fragment) {
    injectStudyExamQuestionFragment(fragment);
  }

  @CanIgnoreReturnValue
  private StudyExamQuestionFragment injectStudyExamQuestionFragment(StudyExamQuestionFragment instance) {
    // Hands the memoized presenter to BaseFragment_MembersInjector.injectMPresenter for this
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order, and called again to replace a value; only the last
   * non-null value reaches build().
   */
  private static final class StudyExamQuestionComponentBuilder implements StudyExamQuestionComponent.Builder {
    private StudyMultiFileUploadContract.View2 module;

    private AppComponent appComponent;

    @Override
    public StudyExamQuestionComponent.Builder view(StudyMultiFileUploadContract.View2 module) {
      return setModule(module);
    }

    @Override
    public StudyExamQuestionComponent.Builder appComponent(AppComponent appComponent) {
      // Shares setAppComponent's null check with the chained setter path.
      return setAppComponent(appComponent);
    }

    public StudyExamQuestionComponentBuilder setModule(StudyMultiFileUploadContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StudyExamQuestionComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyExamQuestionComponent build() {
      // The AppComponent check comes first: with neither input set, build() reports
      // "com.jess.arms.di.component.AppComponent must be set" and never reaches the view check.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StudyMultiFileUploadContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyExamQuestionComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message when
      // get() runs, not at build().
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
      // Same null-check pattern, applied to the Application.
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
      // The image loader is passed only to the presenter factory.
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
      // Returns the error handler without caching it.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the object graph that supplies a StudyExamDoPresenter to StudyExamDoActivity. A caller
 * gets a builder from builder(), gives it the activity's view and the app-wide AppComponent, and
 * calls build(); the private constructor then wires every provider once in initialize(). The small
 * provider classes read shared services out of AppComponent on each get(). The model and presenter
 * providers are wrapped in DoubleCheck, so each component instance creates at most one model and
 * one presenter, and inject() hands that presenter to the activity.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.StudyExamDoModel;
import com.ixlavia.study.mvp.model.StudyExamDoModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenter;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenterModule;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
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

public final class DaggerStudyExamDoComponent implements StudyExamDoComponent {
  /**
   * The six AppComponent-backed providers keep only the AppComponent reference and call into it on
   * every get(), so building the component reads nothing from it.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Yields the IRepositoryManager from appComponent.repositoryManager(); only the model factory
   * uses it.
   */
  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * DoubleCheck memoizes this: the first get() runs the model factory, and every later get() on
   * this component returns that same model.
   */
  private Provider<StudyExamDoModel> modelProvider;

  private Provider<StudyExamDoContract.View2> viewProvider;

  /**
   * Memoized the same way, so repeated inject calls on one component share a single presenter.
   */
  private Provider<StudyExamDoPresenter> presenterProvider;

  private DaggerStudyExamDoComponent(StudyExamDoComponentBuilder builder) {
    initialize(builder);
  }

  public static StudyExamDoComponent.Builder builder() {
    return new StudyExamDoComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they stand when it is
   * created, so the three model inputs must be assigned before the model provider, and the model
   * and view providers before the presenter provider; a field still unassigned would be passed as
   * null.
   */
  private void initialize(final StudyExamDoComponentBuilder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(StudyExamDoModelFactory.newFactory(appManagerProvider, gsonProvider, applicationProvider));

    // Wraps the exact view object given to the builder, so the presenter receives that object
    // rather than a new one.
    this.viewProvider =
        InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(StudyExamDoPresenterModule.newFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(StudyExamDoActivity activity) {
    injectStudyExamDoActivity(activity);
  }

  @CanIgnoreReturnValue
  private StudyExamDoActivity injectStudyExamDoActivity(StudyExamDoActivity instance) {
    // The first call creates the presenter; later calls on this component pass the same presenter
    // to BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); the component reads them once, in initialize(),
   * and keeps no reference to the builder.
   */
  private static final class StudyExamDoComponentBuilder implements StudyExamDoComponent.Builder {
    private StudyExamDoContract.View2 module;

    private AppComponent appComponent;

    @Override
    public StudyExamDoComponent.Builder view(StudyExamDoContract.View2 module) {
      return setModule(module);
    }

    @Override
    public StudyExamDoComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    public StudyExamDoComponentBuilder setModule(StudyExamDoContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StudyExamDoComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyExamDoComponent build() {
      // appComponent is checked before the view, so view(v).build() throws IllegalStateException
      // with "com.jess.arms.di.component.AppComponent must be set"; with neither set, the message
      // is the same.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StudyExamDoContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyExamDoComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent ends here as a NullPointerException with this message, raised on
      // this get() call rather than at build().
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

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Supplies the AppManager from appComponent.appManager(); it is the presenter factory's last
      // argument, and a null fails the same way.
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

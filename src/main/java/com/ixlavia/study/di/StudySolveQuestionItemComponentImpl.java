/*
 * Builds a per-screen object graph that injects a presenter into StudySolveQuestionItemFragment,
 * whose view contract here is StudyQuestionMapContract.View2. A Builder collects the AppComponent
 * and the view and refuses to build without either. The private constructor hands that builder to
 * initialize. initialize adapts six AppComponent accessors into Providers and composes them into a
 * memoized model provider and a memoized presenter provider. Calling inject resolves the
 * presenter, creating the model first if needed, and stores it in the fragment's presenter field.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.model.StudySolveQuestionItemModel;
import com.ixlavia.study.mvp.model.StudySolveQuestionItemModelFactory;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenter;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenterFactory;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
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

public final class StudySolveQuestionItemComponentImpl implements StudySolveQuestionItemComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * DoubleCheck-wrapped, so the model is created at most once per component instance, built from
   * the repository manager, Gson and Application.
   */
  private Provider<StudySolveQuestionItemModel> modelProvider;

  /**
   * Typed as StudyQuestionMapContract.View2, the type Builder.module accepts.
   */
  private Provider<StudyQuestionMapContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * One presenter per component instance; repeated inject calls through this component share it.
   */
  private Provider<StudySolveQuestionItemPresenter> presenterProvider;

  private StudySolveQuestionItemComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudySolveQuestionItemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The three factories are created before modelProvider, and presenterProvider comes last,
   * because the create calls read these fields at the moment they run. Only wiring happens here;
   * no model or presenter exists until the first get().
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudySolveQuestionItemModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    // Presenter arguments are the model, view, RxErrorHandler, Application, ImageLoader and
    // AppManager, in that order; the model provider is passed as a raw Provider.
    this.presenterProvider = DoubleCheck.provider(StudySolveQuestionItemPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  @CanIgnoreReturnValue
  private StudySolveQuestionItemFragment injectFragment(StudySolveQuestionItemFragment instance) {
    // presenterProvider.get() triggers model creation on the first call, so a failing AppComponent
    // accessor surfaces here rather than at build().
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudySolveQuestionItemFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both fields start null; build() turns a missing one into IllegalStateException, while the
   * setters turn a null argument into NullPointerException.
   */
  private static final class Builder implements StudySolveQuestionItemComponent.Builder {
    private StudyQuestionMapContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder module(StudyQuestionMapContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudySolveQuestionItemComponent build() {
      // The AppComponent check runs first, so it decides the message when neither input was
      // supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyQuestionMapContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudySolveQuestionItemComponentImpl(this);
    }
  }

  /**
   * Each get() re-queries component.repositoryManager() with no caching of its own; caching
   * happens only in the DoubleCheck wrappers above it.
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

  /**
   * Passed to the presenter factory only; the model does not receive it.
   */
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
   * Supplies the AppManager from component.appManager(), rejecting null with the shared message.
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

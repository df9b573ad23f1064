/*
 * Injects a presenter into StudyUpdateMyReplyActivity, using AppComponent services and a view
 * typed as StudyReleaseContract.View2. Construction goes through builder(), module() and
 * appComponent(), then build(), which validates both inputs before the constructor calls
 * initialize. initialize turns AppComponent accessors into Providers and links them into
 * DoubleCheck-memoized model and presenter providers. On inject, the presenter (and, the first
 * time, the model) is resolved. It is then written into the activity via
 * BaseActivity_MembersInjector rather than a fragment injector.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.model.StudyUpdateMyReplyModel;
import com.ixlavia.study.mvp.model.StudyUpdateMyReplyModelFactory;
import com.ixlavia.study.mvp.presenter.StudyUpdateMyReplyPresenter;
import com.ixlavia.study.mvp.presenter.StudyUpdateMyReplyPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyUpdateMyReplyActivity;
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

public final class StudyUpdateMyReplyComponentImpl implements StudyUpdateMyReplyComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Lazily created once per component from the repository manager, Gson and Application, then
   * reused.
   */
  private Provider<StudyUpdateMyReplyModel> modelProvider;

  /**
   * View contract is StudyReleaseContract.View2, matching Builder.module's parameter.
   */
  private Provider<StudyReleaseContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Memoized; two activities injected with one component would share this presenter.
   */
  private Provider<StudyUpdateMyReplyPresenter> presenterProvider;

  private StudyUpdateMyReplyComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudyUpdateMyReplyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The steps must stay in this order. modelProvider needs its three factories already assigned,
   * and presenterProvider needs every other field. Each create call keeps the values present when
   * it runs, so an earlier call would keep nulls. No objects beyond the providers are created
   * here.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyUpdateMyReplyModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    // Argument order for the presenter: model, view, RxErrorHandler, Application, ImageLoader,
    // AppManager.
    this.presenterProvider = DoubleCheck.provider(StudyUpdateMyReplyPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  @CanIgnoreReturnValue
  private StudyUpdateMyReplyActivity injectActivity(StudyUpdateMyReplyActivity instance) {
    // Uses the activity injector; the first get() creates model and presenter, so AppComponent
    // failures surface here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyUpdateMyReplyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both inputs are mandatory: null arguments fail in the setters with NullPointerException, and
   * unset inputs fail in build() with IllegalStateException.
   */
  private static final class Builder implements StudyUpdateMyReplyComponent.Builder {
    private StudyReleaseContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder module(StudyReleaseContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyUpdateMyReplyComponent build() {
      // Checked before the view, so this message wins when nothing was set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyReleaseContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudyUpdateMyReplyComponentImpl(this);
    }
  }

  /**
   * Supplies IRepositoryManager by calling component.repositoryManager() on each get(); a null
   * result throws NullPointerException.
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

  /**
   * Used only by the presenter; each get() asks the AppComponent again.
   */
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
   * Wraps component.appManager(), so it yields the AppManager handed to the presenter factory.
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

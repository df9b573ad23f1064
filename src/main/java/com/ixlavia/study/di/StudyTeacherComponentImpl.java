/*
 * Assembles the StudyTeacherFragment's presenter from AppComponent services and the fragment's
 * StudyTeacherContract.View2. The path runs builder() → module/appComponent → build() →
 * constructor → initialize, which creates thin Provider adapters over the AppComponent. initialize
 * then composes those adapters into DoubleCheck-memoized model and presenter providers. The model
 * and presenter are each made once per component, on the first inject. inject delegates to
 * injectFragment, which assigns the presenter via BaseFragment_MembersInjector.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyTeacherContract;
import com.ixlavia.study.mvp.model.StudyTeacherModel;
import com.ixlavia.study.mvp.model.StudyTeacherModelFactory;
import com.ixlavia.study.mvp.presenter.StudyTeacherPresenter;
import com.ixlavia.study.mvp.presenter.StudyTeacherPresenterFactory;
import com.ixlavia.study.mvp.ui.fragment.StudyTeacherFragment;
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

public final class StudyTeacherComponentImpl implements StudyTeacherComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Holds one StudyTeacherModel per component after the first get(); the presenter receives this
   * shared instance.
   */
  private Provider<StudyTeacherModel> modelProvider;

  /**
   * Returns the view captured at build time on every call.
   */
  private Provider<StudyTeacherContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * The memoized presenter; it also drives creation of the model on first use.
   */
  private Provider<StudyTeacherPresenter> presenterProvider;

  private StudyTeacherComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudyTeacherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order is required. Factories used by a create call must be assigned before that call,
   * since it stores the field values it sees. For that reason modelProvider follows its three
   * inputs, and presenterProvider closes the method.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(StudyTeacherModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    // Builder.build guarantees view is non-null, which InstanceFactory requires.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(StudyTeacherPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  @CanIgnoreReturnValue
  private StudyTeacherFragment injectFragment(StudyTeacherFragment instance) {
    // The first get() builds StudyTeacherModel and StudyTeacherPresenter; every later injection
    // through this component gets the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyTeacherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters validate eagerly with NullPointerException on null and return this for chaining; a
   * repeated call replaces the earlier value.
   */
  private static final class Builder implements StudyTeacherComponent.Builder {
    private StudyTeacherContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder module(StudyTeacherContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyTeacherComponent build() {
      // Only inputs never set reach these checks; a null argument was already rejected by the
      // setter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyTeacherContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudyTeacherComponentImpl(this);
    }
  }

  /**
   * Supplies the IRepositoryManager; each get() calls component.repositoryManager() anew and fails
   * with NullPointerException if it returns null.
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
   * Feeds the presenter factory only; the model factory does not take it.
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
   * Returns component.appManager(), which is passed to the presenter factory as its final
   * argument.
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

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
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.imageloader.c_2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for StudyTeacherFragment. Only builder() can create one, because the constructor is
 * private.
 */
public final class StudyTeacherComponentImpl implements StudyTeacherComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<StudyTeacherModel> modelProvider;

  private Provider<StudyTeacherContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  private Provider<StudyTeacherPresenter> presenterProvider;

  private StudyTeacherComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudyTeacherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is instantiated here. Every wrapper only stores builder.appComponent and defers its
   * call until a provider's get() runs.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    // The model is memoized by DoubleCheck. The first get(), triggered when the presenter is
    // built, creates it, and later gets return it unchanged.
    this.modelProvider = DoubleCheck.provider(StudyTeacherModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    // Holds the view given to the builder. build() has already guaranteed it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    // Relies on modelProvider assigned above. Moving this line earlier would hand the presenter
    // factory a null provider.
    this.presenterProvider = DoubleCheck.provider(StudyTeacherPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  /**
   * A single presenter per component: the first injection constructs it, and any further fragment
   * injected here shares it.
   */
  @CanIgnoreReturnValue
  private StudyTeacherFragment injectFragment(StudyTeacherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyTeacherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter returns this so calls can be chained.
   */
  private static final class Builder implements StudyTeacherComponent.Builder {
    private StudyTeacherContract.View2 view;

    private a_2 appComponent;

    @Override
    public Builder setView(StudyTeacherContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(a_2 appComponent) {
      // A null argument throws NullPointerException here. A repeated call overwrites the previous
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyTeacherComponent build() {
      // appComponent is checked before view, so when both are missing only a_2 appears in the
      // message.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyTeacherContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudyTeacherComponentImpl(this);
    }
  }

  /**
   * Calls component.c() on every get(), with no caching in this class. A null result fails with
   * NullPointerException while the model is being built.
   */
  private static class AppManagerFactory implements Provider<i> {
    private final a_2 component;

    AppManagerFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * component.g() is read lazily, so a null here only shows up when the model is first requested
   * during inject.
   */
  private static class GsonFactory implements Provider<Gson> {
    private final a_2 component;

    GsonFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final a_2 component;

    ApplicationFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final a_2 component;

    RxErrorHandlerFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<c_2> {
    private final a_2 component;

    ImageLoaderFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheFactory implements Provider<d> {
    private final a_2 component;

    CacheFactory(a_2 component) {
      this.component = component;
    }

    @Override
    public d get() {
      return Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

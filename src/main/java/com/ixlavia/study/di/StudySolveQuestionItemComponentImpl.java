package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.model.StudySolveQuestionItemModel;
import com.ixlavia.study.mvp.model.StudySolveQuestionItemModelFactory;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenter;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenterFactory;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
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
 * Supplies the presenter for StudySolveQuestionItemFragment. Each built instance owns its own
 * memoized model and presenter.
 */
public final class StudySolveQuestionItemComponentImpl implements StudySolveQuestionItemComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<StudySolveQuestionItemModel> modelProvider;

  private Provider<StudySolveQuestionItemContract.View2> viewProvider;

  private RxErrorHandlerFactory errorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  private Provider<StudySolveQuestionItemPresenter> presenterProvider;

  private StudySolveQuestionItemComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StudySolveQuestionItemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the factories passed to the model and presenter factories must
   * already be set, or null providers would be captured.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that object afterwards. The same
    // applicationFactory also feeds the presenter.
    this.modelProvider = DoubleCheck.provider(StudySolveQuestionItemModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    // The view reference is copied out of the builder here. Later setter calls on the same builder
    // only reach components built after them.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(StudySolveQuestionItemPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerFactory, applicationFactory, imageLoaderFactory, cacheFactory));
  }

  /**
   * The presenter is created lazily on this first call. Repeated injections through one component
   * reuse it rather than building another.
   */
  @CanIgnoreReturnValue
  private StudySolveQuestionItemFragment injectFragment(StudySolveQuestionItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StudySolveQuestionItemFragment fragment) {
    injectFragment(fragment);
  }

  private static final class Builder implements StudySolveQuestionItemComponent.Builder {
    private StudySolveQuestionItemContract.View2 view;

    private a_2 appComponent;

    @Override
    public Builder setView(StudySolveQuestionItemContract.View2 view) {
      // Rejects null immediately with NullPointerException. Calling the setter again simply
      // replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. Reusing the builder yields a
     * fresh component with a separate presenter.
     */
    @Override
    public StudySolveQuestionItemComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudySolveQuestionItemContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudySolveQuestionItemComponentImpl(this);
    }
  }

  /**
   * Each get() asks component.c() anew with no caching here. A null return is turned into
   * NullPointerException when the model is first built.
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

  /**
   * Like the other wrappers, component.b() is only called once the presenter is constructed, so a
   * null surfaces during inject.
   */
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

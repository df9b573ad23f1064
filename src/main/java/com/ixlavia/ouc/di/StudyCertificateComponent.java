/*
 * Wires the objects a StudyCertificateActivity needs and sets its StudyCertificatePresenter. The
 * builder gathers the app component and a TeachPlanContract view, and build refuses to continue if
 * either is missing. initialize links a cached model provider, a provider of the given view and a
 * cached presenter provider, calling none of them yet. inject asks for the presenter, so the model
 * and presenter are created on the first inject and reused by any later one on the same component.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.TeachPlanContract;
import com.ixlavia.ouc.mvp.model.StudyCertificateModel;
import com.ixlavia.ouc.mvp.model.StudyCertificateModelFactory;
import com.ixlavia.ouc.mvp.presenter.StudyCertificatePresenter;
import com.ixlavia.ouc.mvp.presenter.StudyCertificatePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StudyCertificatePresenter and sets it on a StudyCertificateActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class StudyCertificateComponent implements StudyCertificateInjector {
  /**
   * Message for the NullPointerException thrown when an app component method yields null for a
   * value the providers need.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StudyCertificateModel> modelProvider;

  private Provider<TeachPlanContract.View2> viewProvider;

  private Provider<StudyCertificatePresenter> presenterProvider;

  /**
   * Only build calls this, once it has confirmed both fields are set.
   */
  private StudyCertificateComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private builder as its interface, so only the declared setters are visible.
   */
  public static StudyCertificateInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    // Keeping the component in a final local fixes the value the lambdas use, independent of later
    // builder changes.
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck holds the first model created, so the presenter and any later request share that
    // one object.
    this.modelProvider =
        DoubleCheck.provider(
            StudyCertificateModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the model provider be passed whatever model type the factory's first
    // parameter declares.
    this.presenterProvider =
        DoubleCheck.provider(
            StudyCertificatePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(StudyCertificateActivity instance) {
    // The first call here creates the model and presenter; a later call on the same component
    // injects the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements StudyCertificateInjector.Builder {
    private AppComponent appComponent;

    private TeachPlanContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TeachPlanContract.View2 view) {
      // A null view fails at once with a NullPointerException, and a second call replaces the
      // first view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public StudyCertificateInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TeachPlanContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StudyCertificateComponent(this);
    }
  }
}

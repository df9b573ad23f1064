/*
 * Wires the objects a StateInfoActivity needs and sets its presenter. The builder takes the app
 * component and a StateInfoContract view, and build fails if either is missing. initialize links a
 * cached model provider and the given view into a cached presenter provider, and inject then asks
 * for the presenter. Because both model and presenter are cached, all inject calls on one
 * component instance share one presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import com.ixlavia.ouc.mvp.model.StateInfoModel;
import com.ixlavia.ouc.mvp.model.StateInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.StateInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.StateInfoPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.StateInfoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StateInfoPresenter and sets it on a StateInfoActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class StateInfoComponentImpl implements StateInfoInjector {
  /**
   * Message for the NullPointerException thrown when an app component method returns null for a
   * value the providers request.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StateInfoModel> modelProvider;

  private Provider<StateInfoContract.View> viewProvider;

  private Provider<StateInfoPresenter> presenterProvider;

  /**
   * Called only by build, once both fields have passed its checks.
   */
  private StateInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out the private builder as its interface type.
   */
  public static StateInfoInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    // Holding the component in a final local means later changes to the builder cannot affect
    // these providers.
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // The model is made on first demand and then kept for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(
            StateInfoModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the typed model provider be passed to the factory without a generic
    // mismatch.
    this.presenterProvider =
        DoubleCheck.provider(
            StateInfoPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(StateInfoActivity instance) {
    // Calling get here triggers construction of the model and presenter the first time; afterwards
    // the cached presenter is returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements StateInfoInjector.Builder {
    private AppComponent appComponent;

    private StateInfoContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StateInfoContract.View view) {
      // A null view throws a NullPointerException at once; setting it twice keeps the second
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public StateInfoInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StateInfoContract.View.class.getCanonicalName() + " must be set");
      }
      return new StateInfoComponentImpl(this);
    }
  }
}

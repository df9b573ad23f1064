/*
 * Wires the objects a StateBaseInfoFragment needs and gives it its presenter. The builder collects
 * the app component and a FormSubmitContract view, build checks that both are there, and
 * initialize links providers without calling any of them. On inject the presenter provider runs
 * and in turn creates the model from the app component's repository manager, gson and application.
 * The model and presenter are cached per component, so repeated inject calls on one instance
 * receive the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
import com.ixlavia.ouc.mvp.model.StateBaseInfoModel;
import com.ixlavia.ouc.mvp.model.StateBaseInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.StateBaseInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.StateBaseInfoPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StateBaseInfoFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StateBaseInfoPresenter and sets it on a StateBaseInfoFragment. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class StateBaseInfoComponentImpl implements StateBaseInfoFragmentInjector {
  /**
   * Used as the NullPointerException message when the app component returns null for a service
   * that a provider below asks for.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StateBaseInfoModel> modelProvider;

  private Provider<FormSubmitContract.View> viewProvider;

  private Provider<StateBaseInfoPresenter> presenterProvider;

  /**
   * Reached only from build, so both builder fields are non-null here.
   */
  private StateBaseInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private builder typed as the interface, which limits callers to its declared
   * setters.
   */
  public static StateBaseInfoFragmentInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    // Read once into a final local so the lambdas capture this component and not the builder,
    // whose field could be set again.
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // Wrapped in DoubleCheck so the model is created on the first get and the same one is returned
    // afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            StateBaseInfoModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast lets the model provider fill the factory's first slot without a
    // generic type check.
    this.presenterProvider =
        DoubleCheck.provider(
            StateBaseInfoPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(StateBaseInfoFragment instance) {
    // The first call builds the presenter and its model; later calls on this component pass the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements StateBaseInfoFragmentInjector.Builder {
    private AppComponent appComponent;

    private FormSubmitContract.View view;

    private Builder() {}

    @Override
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder injectStateBaseInfoFragment(FormSubmitContract.View view) {
      // Rejects null with a NullPointerException straight away; a later call overwrites the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public StateBaseInfoFragmentInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FormSubmitContract.View.class.getCanonicalName() + " must be set");
      }
      return new StateBaseInfoComponentImpl(this);
    }
  }
}

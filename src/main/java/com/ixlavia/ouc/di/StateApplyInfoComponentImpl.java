/*
 * Wires the objects a StateApplyInfoFragment needs and hands it its presenter. A caller gets a
 * builder, sets the app component and the fragment's view, and calls build, which checks both and
 * runs initialize. The presenter provider pulls the model, the view and the app-level services the
 * first time it is asked. The model and presenter providers are shared state, so every inject on
 * one component instance gets the same presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.UnusedContract;
import com.ixlavia.ouc.mvp.model.StateApplyInfoModel;
import com.ixlavia.ouc.mvp.model.StateApplyInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.StateApplyInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.StateApplyInfoPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StateApplyInfoFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StateApplyInfoPresenter and sets it on a StateApplyInfoFragment. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class StateApplyInfoComponentImpl implements StateApplyInfoFragmentInjector {
  /**
   * Message for an app component method that returns null; the lambdas below throw a
   * NullPointerException with it when the value is asked for, not at build time.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StateApplyInfoModel> modelProvider;

  private Provider<UnusedContract.View2> viewProvider;

  private Provider<StateApplyInfoPresenter> presenterProvider;

  /**
   * Only build reaches this constructor, after it has checked that both builder fields are set.
   */
  private StateApplyInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * The concrete builder is private, so callers see only the interface's setters and build.
   */
  public static StateApplyInfoFragmentInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    // Copied into a local so the lambdas hold the component itself rather than the builder, whose
    // field could change after build.
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck keeps the first model made, so the presenter and any later get share one
    // instance.
    this.modelProvider =
        DoubleCheck.provider(
            StateApplyInfoModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast drops the generic type, so the compiler accepts the model provider whatever
    // model type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            StateApplyInfoPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(StateApplyInfoFragment instance) {
    // This get is what first builds the model and presenter; a second inject with the same
    // component reuses both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements StateApplyInfoFragmentInjector.Builder {
    private AppComponent appComponent;

    private UnusedContract.View2 view;

    private Builder() {}

    @Override
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder injectStateApplyInfoFragment(UnusedContract.View2 view) {
      // A null view fails here at once with a NullPointerException; calling the setter again
      // replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public StateApplyInfoFragmentInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UnusedContract.View2.class.getCanonicalName() + " must be set");
      }
      return new StateApplyInfoComponentImpl(this);
    }
  }
}

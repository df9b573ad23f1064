/*
 * Collects an AppComponent and a SchoolRollView in the Builder and refuses to build until both are
 * set. It then wires lazy providers in initialize. Nothing is read from the app component until
 * inject is called. The first inject builds the model, then the presenter from that model, the
 * given view and the app-level services, and stores the presenter in the fragment's presenter
 * field. Later injects from the same component reuse that presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.StateSchoolRollFragmentInjector;
import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import com.ixlavia.ouc.mvp.model.StateSchoolRollModel;
import com.ixlavia.ouc.mvp.model.StateSchoolRollModelFactory;
import com.ixlavia.ouc.mvp.presenter.StateSchoolRollPresenter;
import com.ixlavia.ouc.mvp.presenter.StateSchoolRollPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StateSchoolRollFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StateSchoolRollPresenter and sets it on a StateSchoolRollFragment. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class DaggerStateSchoolRollComponent implements StateSchoolRollFragmentInjector {
  /**
   * Message for the checkNotNull calls inside the lambdas. A null from an AppComponent accessor
   * throws NullPointerException when that provider is read, not when the component is built.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StateSchoolRollModel> modelProvider;

  private Provider<StateSchoolRollContract.SchoolRollView> viewProvider;

  /**
   * Cached by DoubleCheck, so every fragment injected by one component gets the same presenter
   * object.
   */
  private Provider<StateSchoolRollPresenter> presenterProvider;

  private DaggerStateSchoolRollComponent(Builder builder) {
    initialize(builder);
  }

  public static StateSchoolRollFragmentInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // A lambda rather than a stored value, so each get calls appComponent.application() again.
    // Both factories below read it.
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.modelProvider =
        DoubleCheck.provider(
            StateSchoolRollModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter receives the cached modelProvider, so the presenter and any other reader of
    // that provider share one model.
    this.presenterProvider =
        DoubleCheck.provider(
            StateSchoolRollPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(StateSchoolRollFragment instance) {
    // The first call here creates the model and then the presenter. A null from any app-level
    // accessor fails at this point rather than at build.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements StateSchoolRollFragmentInjector.Builder {
    private AppComponent appComponent;

    private StateSchoolRollContract.SchoolRollView view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build only has to catch setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StateSchoolRollContract.SchoolRollView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public StateSchoolRollFragmentInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StateSchoolRollContract.SchoolRollView.class.getCanonicalName() + " must be set");
      }
      return new DaggerStateSchoolRollComponent(this);
    }
  }
}

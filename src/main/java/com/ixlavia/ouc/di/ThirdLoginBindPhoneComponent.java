/*
 * Wires a ThirdLoginBindPhonePresenter into a ThirdLoginBindPhoneActivity, taking the view and the
 * contract model from a ThirdLoginBindPhoneModule rather than directly from the caller. The public
 * builder takes the app component and the module, and build checks both before running initialize.
 * initialize chains a concrete model, built from the app component's repository manager, gson and
 * application, through the module, and then feeds that model and the module's view into the
 * presenter. Each stage is cached, so one component yields one model, one view and one presenter.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.ThirdLoginBindPhoneModule;
import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModelFactory;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.ThirdLoginBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ThirdLoginBindPhonePresenter and sets it on a ThirdLoginBindPhoneActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class ThirdLoginBindPhoneComponent implements ThirdLoginBindPhoneInjector {
  /**
   * Message for the NullPointerException raised when the app component returns null for a service
   * asked for below.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<HostSignContract.Model> modelProvider;

  private Provider<HostSignContract.View2> viewProvider;

  private Provider<ThirdLoginBindPhonePresenter> presenterProvider;

  /**
   * Reached only through build, after both builder fields have been checked.
   */
  private ThirdLoginBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete public builder, so callers use its module and appComponent setters
   * directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    // The final local lets the lambdas capture the component itself instead of reading the
    // builder's field later.
    final AppComponent appComponent = builder.appComponent;
    // Not cached, so each get calls the app component again; the model and the presenter both use
    // this one provider.
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // The module turns the concrete model into the contract's Model and hands out its view.
    this.modelProvider =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.ThirdLoginBindPhoneModelFactory.create(
                builder.module,
                DoubleCheck.provider(
                    ThirdLoginBindPhoneModelFactory.create(
                        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                        () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                        applicationProvider))));
    // The module's view is asked for once and then cached, so the presenter from this component
    // always gets the same view.
    this.viewProvider = DoubleCheck.provider(com.ixlavia.ouc.di2.ThirdLoginBindPhoneViewFactory.create(builder.module));
    // The raw cast lets the contract model provider fill the factory's model slot whatever type
    // that slot declares.
    this.presenterProvider =
        DoubleCheck.provider(
            ThirdLoginBindPhonePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(ThirdLoginBindPhoneActivity instance) {
    // The first get creates the concrete model, the module's model and view, and the presenter;
    // later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Public, with setters that return this concrete Builder for chaining, while build returns only
   * the injector interface.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ThirdLoginBindPhoneModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ThirdLoginBindPhoneModule module) {
      // A null module throws a NullPointerException at once; calling again replaces the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    public ThirdLoginBindPhoneInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ThirdLoginBindPhoneModule.class.getCanonicalName() + " must be set");
      }
      return new ThirdLoginBindPhoneComponent(this);
    }
  }
}

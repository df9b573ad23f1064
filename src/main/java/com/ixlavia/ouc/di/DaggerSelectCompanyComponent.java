/*
 * After builder() returns the builder, the caller sets the app component and the company view
 * through appComponent and activity, and build runs initialize once. The providers stay idle until
 * inject reads presenterProvider. That read runs the presenter factory with the model provider,
 * the stored view and the app-service providers, and the presenter goes to the activity through
 * BaseActivity_MembersInjector rather than the fragment injector.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.contract.CompanyContract;
import com.ixlavia.ouc.mvp.model.SelectCompanyModel;
import com.ixlavia.ouc.mvp.model.SelectCompanyModelFactory;
import com.ixlavia.ouc.mvp.presenter.SelectCompanyPresenter;
import com.ixlavia.ouc.mvp.presenter.SelectCompanyPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SelectCompanyPresenter and sets it on a SelectCompanyActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class DaggerSelectCompanyComponent implements SelectCompanyInjector {
  /**
   * Message for the NullPointerException raised when an app component accessor yields null; the
   * check happens on each provider get, so it fires while injecting, not while building.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SelectCompanyModel> modelProvider;

  private Provider<CompanyContract.View> viewProvider;

  private Provider<SelectCompanyPresenter> presenterProvider;

  private DaggerSelectCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectCompanyInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck keeps the first SelectCompanyModel it makes and returns it on every later get
    // within this component.
    this.modelProvider =
        DoubleCheck.provider(
            SelectCompanyModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Must stay below the model and view assignments, since the factory takes those fields'
    // present values and would otherwise get nulls. The memoized presenter is shared by all
    // activities injected from one component and uses the builder's view.
    this.presenterProvider =
        DoubleCheck.provider(
            SelectCompanyPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(SelectCompanyActivity instance) {
    // Only the first inject builds the presenter; each later call hands over that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements SelectCompanyInjector.Builder {
    private AppComponent appComponent;

    private CompanyContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(CompanyContract.View view) {
      // The view setter is named activity; null throws a NullPointerException at once, and a
      // repeat call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public SelectCompanyInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CompanyContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCompanyComponent(this);
    }
  }
}

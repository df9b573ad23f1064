package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.RegisterModule;
import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModelFactory;
import com.ixlavia.ouc.mvp.presenter.RegisterPresenter;
import com.ixlavia.ouc.mvp.presenter.RegisterPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RegisterPresenter and sets it on a RegisterActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class RegisterComponent implements RegisterInjector {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<HostRegisterContract.Model> modelProvider;

  private Provider<HostRegisterContract.View2> viewProvider;

  private Provider<RegisterPresenter> presenterProvider;

  private RegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // The module turns the concrete model into the contract's Model and hands out its view.
    this.modelProvider =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.RegisterModelFactory.create(
                builder.module,
                DoubleCheck.provider(
                    RegisterModelFactory.create(
                        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                        () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                        applicationProvider))));
    this.viewProvider = DoubleCheck.provider(com.ixlavia.ouc.di2.ProvidedViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RegisterModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerModule(RegisterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    public RegisterInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponent(this);
    }
  }
}

package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.SettingModule;
import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.model.SettingModelFactory;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SettingPresenter and sets it on a SettingActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class SettingComponentImpl implements SettingInjector {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<VersionContract.Model> modelProvider;

  private Provider<VersionContract.View> viewProvider;

  private Provider<SettingPresenter> presenterProvider;

  private SettingComponentImpl(Builder builder) {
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
            com.ixlavia.ouc.di2.SettingModelFactory.create(
                builder.module,
                DoubleCheck.provider(
                    SettingModelFactory.create(
                        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                        () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                        applicationProvider))));
    this.viewProvider = DoubleCheck.provider(com.ixlavia.ouc.di2.SettingViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettingModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingModule(SettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    public SettingInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }
  }
}

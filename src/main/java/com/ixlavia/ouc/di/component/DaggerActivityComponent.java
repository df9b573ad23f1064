package com.ixlavia.ouc.di.component;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.PerfectInfoInjector;
import com.ixlavia.ouc.di2.PerfectInfoModule;
import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.PerfectInfoModelFactory;
import com.ixlavia.ouc.mvp.presenter.PerfectInfoPresenter;
import com.ixlavia.ouc.mvp.presenter.PerfectInfoPresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.PerfectInfoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PerfectInfoPresenter and sets it on a PerfectInfoActivity. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class DaggerActivityComponent implements PerfectInfoInjector {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<FileUploadContract.Model> modelProvider;

  private Provider<FileUploadContract.View> viewProvider;

  private Provider<PerfectInfoPresenter> presenterProvider;

  private DaggerActivityComponent(Builder builder) {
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
            com.ixlavia.ouc.di2.PerfectInfoModelFactory.create(
                builder.module,
                DoubleCheck.provider(
                    PerfectInfoModelFactory.create(
                        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                        () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                        applicationProvider))));
    this.viewProvider = DoubleCheck.provider(com.ixlavia.ouc.di2.PerfectInfoViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            PerfectInfoPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void inject(PerfectInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PerfectInfoModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder perfectInfoModule(PerfectInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    public PerfectInfoInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PerfectInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}

package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.MessageNoticeContractModelFactory;
import com.ixlavia.ouc.di2.MessageNoticeModule;
import com.ixlavia.ouc.di2.MessageNoticeViewFactory;
import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;
import com.ixlavia.ouc.mvp.model.MessageNoticeModelFactory;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.MessageNoticeActivity;
import com.jess.arms.a.a.a_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageNoticePresenter from app-level objects and the message notice module, then sets
 * it on a MessageNoticeActivity. Both builder inputs are required.
 */
public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MessageNoticeModel> messageNoticeModel;

  private Provider<MessageNoticeContract.Model> messageNoticeContractModel;

  private Provider<MessageNoticeContract.View2> messageNoticeContractView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MessageNoticePresenter> messageNoticePresenter;

  /**
   * Private, so an instance comes only from Builder.build, after both inputs have been checked.
   */
  private DaggerMessageNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is passed by field value into a later factory, so reading one
   * before it is assigned would pass null. App providers feed the model, the model feeds the
   * contract model, and all of them feed the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Shared by the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.messageNoticeModel =
        b.a.a_2.a(
            MessageNoticeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the concrete model provider to yield the contract's Model type.
    this.messageNoticeContractModel =
        b.a.a_2.a(
            MessageNoticeContractModelFactory.create(
                builder.messageNoticeModule, messageNoticeModel));
    // The view is supplied by the module, not by a builder setter.
    this.messageNoticeContractView =
        b.a.a_2.a(
            MessageNoticeViewFactory.create(builder.messageNoticeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.messageNoticePresenter =
        b.a.a_2.a(
            MessageNoticePresenterFactory.create(
                messageNoticeContractModel,
                messageNoticeContractView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  private MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance) {
    // The presenter comes from its provider on each inject call and is stored as mPresenter on the
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageNoticePresenter.get());
    return instance;
  }

  @Override
  public void inject(MessageNoticeActivity activity) {
    injectMessageNoticeActivity(activity);
  }

  public static final class Builder {
    private MessageNoticeModule messageNoticeModule;

    private a_2 appComponent;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {}

    /**
     * Checks run module first, so with neither set the message names MessageNoticeModule.
     */
    public MessageNoticeComponent build() {
      if (messageNoticeModule == null) {
        throw new IllegalStateException(
            MessageNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNoticeComponent(this);
    }

    /**
     * Setters return the builder for chaining, and a second call replaces the earlier value.
     */
    public Builder messageNoticeModule(MessageNoticeModule messageNoticeModule) {
      this.messageNoticeModule = b.a.e.a(messageNoticeModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = b.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * Keeps the app component and calls it on every get, with no caching in this class. The app
   * manager is read through c().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return b.a.e.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading g().
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return b.a.e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.a.e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading d().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.a.e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading e().
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c_2 get() {
      return b.a.e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading b().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return b.a.e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires a MessageNoticePresenter into a MessageNoticeActivity. The Builder collects a
 * MessageNoticeModule and an AppComponent. initialize connects uncached providers that read shared
 * objects from the AppComponent to three cached providers: one for the MessageNoticeModel, one for
 * a FeedbackContract model and view taken from the module, and one for the presenter built from
 * all of them. Nothing is created until inject requests the presenter, and later injections on the
 * same component reuse it.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di2.MessageNoticeModule;
import com.ixlavia.ouc.di2.MessageNoticeViewFactory;
import com.ixlavia.ouc.mvp.contract.FeedbackContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;
import com.ixlavia.ouc.mvp.model.MessageNoticeModelFactory;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenterFactory;
import com.ixlavia.ouc.mvp.ui.activity.MessageNoticeActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One MessageNoticeModel per component, created lazily by DoubleCheck.
   */
  private Provider<MessageNoticeModel> messageNoticeModel;

  /**
   * Typed as FeedbackContract.Model and produced from the module plus the cached model above.
   */
  private Provider<FeedbackContract.Model> messageNoticeContractModel;

  private Provider<FeedbackContract.View2> messageNoticeContractView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter.
   */
  private Provider<MessageNoticePresenter> messageNoticePresenter;

  private DaggerMessageNoticeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order keeps every provider set before it is handed on; reordering would pass a null
   * field to a factory.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.messageNoticeModel =
        DoubleCheck.provider(
            MessageNoticeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Qualified with the di2 package because MessageNoticeModelFactory from the model package is
    // imported under the same simple name.
    this.messageNoticeContractModel =
        DoubleCheck.provider(
            com.ixlavia.ouc.di2.MessageNoticeModelFactory.create(
                builder.messageNoticeModule, messageNoticeModel));
    // Both the contract model and the view come from the same MessageNoticeModule instance.
    this.messageNoticeContractView =
        DoubleCheck.provider(
            MessageNoticeViewFactory.create(builder.messageNoticeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Order of arguments matches the factory: model, view, error handler, application, image
    // loader, app manager.
    this.messageNoticePresenter =
        DoubleCheck.provider(
            MessageNoticePresenterFactory.create(
                messageNoticeContractModel,
                messageNoticeContractView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * Example: inject(a) then inject(b) on one component gives a and b the same presenter, because
   * the first get() result is cached.
   */
  private MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageNoticePresenter.get());
    return instance;
  }

  @Override
  public void inject(MessageNoticeActivity activity) {
    injectMessageNoticeActivity(activity);
  }

  public static final class Builder {
    private MessageNoticeModule messageNoticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module checked first, then AppComponent; either missing throws IllegalStateException with
     * that type's canonical name.
     */
    public MessageNoticeComponent build() {
      if (messageNoticeModule == null) {
        throw new IllegalStateException(
            MessageNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNoticeComponent(this);
    }

    /**
     * A null module throws NullPointerException here instead of reaching build.
     */
    public Builder messageNoticeModule(MessageNoticeModule messageNoticeModule) {
      this.messageNoticeModule = Preconditions.checkNotNull(messageNoticeModule);
      return this;
    }

    /**
     * The AppComponent kept here feeds all six reader providers below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent each time get() is called; a null result
   * throws NullPointerException with the message below.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson, read uncached and null-checked like the others.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application, shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxErrorHandler, used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader, used only by the presenter factory.
   */
  private static class ImageLoaderProvider
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.appManager(); this is the provider behind the repositoryManagerProvider
   * field.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds ChoiceTeacherPresenter objects on demand from six providers that are held since
 * construction. get() hands the providers to newChoiceTeacherPresenter. That method builds the
 * presenter from a ChoiceTeacherContract model and View2, then fills four framework fields through
 * ChoiceTeacherPresenter_MembersInjector. No provider is read until a presenter is requested.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceTeacherPresenter_Factory implements Factory<ChoiceTeacherPresenter> {
  private final Provider<ChoiceTeacherContract.Model> modelProvider;

  private final Provider<ChoiceTeacherContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChoiceTeacherPresenter_Factory(Provider<ChoiceTeacherContract.Model> modelProvider,
      Provider<ChoiceTeacherContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call yields a new instance and queries each provider once, so no presenter is shared
   * between calls by this method.
   */
  public static ChoiceTeacherPresenter newChoiceTeacherPresenter(
      Provider<ChoiceTeacherContract.Model> modelProvider,
      Provider<ChoiceTeacherContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only the model and View2 reach the constructor; the presenter's constructor signature must
    // match these two types and this order.
    ChoiceTeacherPresenter instance = new ChoiceTeacherPresenter(modelProvider.get(), repositoryProvider.get());
    // The remaining four dependencies are written after construction in a fixed order: error
    // handler, application, image loader, app manager. Code in the constructor therefore cannot
    // use them.
    ChoiceTeacherPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers in a new factory.
   */
  public static ChoiceTeacherPresenter_Factory create(
      Provider<ChoiceTeacherContract.Model> modelProvider,
      Provider<ChoiceTeacherContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChoiceTeacherPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reuses the static builder, so get() and a direct newChoiceTeacherPresenter call wire
   * presenters the same way.
   */
  @Override
  public ChoiceTeacherPresenter get() {
    return newChoiceTeacherPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Builds StateSchoolRollPresenter instances from a StateSchoolRollContract.SchoolRollModel and
 * SchoolRollView plus four common dependencies. The factory stores six providers, get() forwards
 * to provide(), and provide() forwards them to the static builder. The builder passes model and
 * view to the constructor and then fills errorHandler, application, imageLoader and appManager
 * through StateSchoolRollPresenter_MembersInjector, in that order. Each call returns a new
 * presenter, so callers wanting a shared one must cache it themselves.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StateSchoolRollContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class StateSchoolRollPresenter_Factory implements Factory {
  /**
   * SchoolRollModel and SchoolRollView feed the constructor, and the four remaining providers feed
   * the field assignments after it.
   */
  private final Provider<StateSchoolRollContract.SchoolRollModel> modelProvider;
  private final Provider<StateSchoolRollContract.SchoolRollView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept without null checks. A null one causes a NullPointerException only when
   * provideStateSchoolRollPresenter calls its get().
   */
  public StateSchoolRollPresenter_Factory(Provider<StateSchoolRollContract.SchoolRollModel> modelProvider,
      Provider<StateSchoolRollContract.SchoolRollView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Object get() {
    // Widens the provide() result to Object because Factory is implemented as a raw type.
    return provide();
  }

  /**
   * Static entry point producing the same factory as the constructor with these six providers.
   */
  public static StateSchoolRollPresenter_Factory create(
      Provider<StateSchoolRollContract.SchoolRollModel> modelProvider,
      Provider<StateSchoolRollContract.SchoolRollView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StateSchoolRollPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static StateSchoolRollPresenter provideStateSchoolRollPresenter(
      Provider<StateSchoolRollContract.SchoolRollModel> modelProvider,
      Provider<StateSchoolRollContract.SchoolRollView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor gets only model and view. errorHandler, application, imageLoader and
    // appManager are still unassigned by this code at that point.
    StateSchoolRollPresenter instance = new StateSchoolRollPresenter(modelProvider.get(), viewProvider.get());
    // Assignment order is fixed. If imageLoaderProvider.get() throws, the presenter already
    // holding errorHandler and application is thrown away and the caller gets the exception
    // instead.
    StateSchoolRollPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StateSchoolRollPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StateSchoolRollPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StateSchoolRollPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the static builder, so two calls yield two independent presenters.
   */
  public StateSchoolRollPresenter provide() {
    return provideStateSchoolRollPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

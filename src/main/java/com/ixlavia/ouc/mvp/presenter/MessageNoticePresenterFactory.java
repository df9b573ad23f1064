/*
 * Creates MessageNoticePresenter objects from a FeedbackContract.Model and a
 * FeedbackContract.View2. The presenter is built through its constructor, and then four framework
 * fields are set with the static setters of MessageNoticePresenterMembersInjector. get() passes
 * the six stored providers to the static provideInstance, which performs both stages. The static
 * create wraps the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.FeedbackContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterFactory implements
    Factory<MessageNoticePresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;
	private final Provider<FeedbackContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Keeps the six providers without validating them. Nothing is requested from them until a
	 * presenter is built.
	 */
	public MessageNoticePresenterFactory(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> viewProvider,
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
  /**
   * Returns a new MessageNoticePresenter on each call and keeps no instance, so every call asks
   * each of the six providers once more.
   */
  @Override
  public MessageNoticePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageNoticePresenter provideInstance(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, because Java evaluates constructor
    // arguments left to right. The four framework fields are still unset while the constructor
    // runs, so it cannot use them.
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), viewProvider.get());
    // The four setters follow the order used by
    // MessageNoticePresenterMembersInjector.injectMembers, so both paths ask the providers in the
    // same sequence.
    MessageNoticePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageNoticePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessageNoticePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageNoticePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor directly with the same providers in the same
   * order.
   */
  public static MessageNoticePresenterFactory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageNoticePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Assembles IMChatRecordPresenter objects for Dagger from six providers. The ChatRecordContract
 * model and View2 become constructor arguments. The error handler, application, image loader and
 * app manager are written into fields afterwards through IMChatRecordPresenterMembersInjector. The
 * instance methods get() and createPresenter() only forward the stored providers to the static
 * newIMChatRecordPresenter.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordPresenterFactory implements Factory<IMChatRecordPresenter> {
    /**
     * The model and view types come from ChatRecordContract, while the presenter class carries the
     * IM prefix. Both names must match when one of them is renamed.
     */
    private final Provider<ChatRecordContract.Model> modelProvider;

    private final Provider<ChatRecordContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public IMChatRecordPresenterFactory(Provider<ChatRecordContract.Model> modelProvider, Provider<ChatRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Pulls one value from each provider per call. The four post-construction assignments run in a
     * fixed order after the constructor, so the presenter's constructor must not rely on those
     * fields.
     */
    public static IMChatRecordPresenter newIMChatRecordPresenter(Provider<ChatRecordContract.Model> model, Provider<ChatRecordContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        IMChatRecordPresenter presenter = new IMChatRecordPresenter(model.get(), view.get());
        IMChatRecordPresenterMembersInjector.injectErrorHandler(presenter, errorHandler.get());
        IMChatRecordPresenterMembersInjector.injectApplication(presenter, application.get());
        IMChatRecordPresenterMembersInjector.injectImageLoader(presenter, imageLoader.get());
        IMChatRecordPresenterMembersInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Static creation path that just forwards the providers to the constructor.
     */
    public static IMChatRecordPresenterFactory create(Provider<ChatRecordContract.Model> modelProvider, Provider<ChatRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IMChatRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public IMChatRecordPresenter get() {
        return createPresenter();
    }

    public IMChatRecordPresenter createPresenter() {
        return newIMChatRecordPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

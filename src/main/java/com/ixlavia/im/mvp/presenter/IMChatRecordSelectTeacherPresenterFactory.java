/*
 * Creates IMChatRecordSelectTeacherPresenter objects for Dagger. It holds providers for a
 * ChatRecordTeacherContract model and View2 plus the error handler, application, image loader and
 * app manager. get() runs createPresenter(), which calls the static
 * newIMChatRecordSelectTeacherPresenter with those providers. That method constructs the presenter
 * from model and view, then assigns the other four through
 * IMChatRecordSelectTeacherPresenterMembersInjector.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordSelectTeacherPresenterFactory implements Factory<IMChatRecordSelectTeacherPresenter> {
    /**
     * The contract is ChatRecordTeacherContract, not ChatRecordContract, so this presenter's model
     * and view differ from those used by IMChatRecordPresenterFactory.
     */
    private final Provider<ChatRecordTeacherContract.Model> modelProvider;

    private final Provider<ChatRecordTeacherContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public IMChatRecordSelectTeacherPresenterFactory(Provider<ChatRecordTeacherContract.Model> modelProvider, Provider<ChatRecordTeacherContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes exactly one value from each of the six providers. Field injection follows construction
     * in a fixed order: error handler, application, image loader, app manager. The presenter is
     * fully set up only after the last assignment.
     */
    public static IMChatRecordSelectTeacherPresenter newIMChatRecordSelectTeacherPresenter(Provider<ChatRecordTeacherContract.Model> model, Provider<ChatRecordTeacherContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        IMChatRecordSelectTeacherPresenter presenter = new IMChatRecordSelectTeacherPresenter(model.get(), view.get());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectErrorHandler(presenter, errorHandler.get());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectApplication(presenter, application.get());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectImageLoader(presenter, imageLoader.get());
        IMChatRecordSelectTeacherPresenterMembersInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Static counterpart of the constructor; it adds no checks and keeps the providers it is
     * given.
     */
    public static IMChatRecordSelectTeacherPresenterFactory create(Provider<ChatRecordTeacherContract.Model> modelProvider, Provider<ChatRecordTeacherContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IMChatRecordSelectTeacherPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public IMChatRecordSelectTeacherPresenter get() {
        return createPresenter();
    }

    public IMChatRecordSelectTeacherPresenter createPresenter() {
        return newIMChatRecordSelectTeacherPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

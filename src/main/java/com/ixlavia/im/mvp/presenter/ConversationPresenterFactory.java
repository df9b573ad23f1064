/*
 * Produces ConversationPresenter objects for Dagger. The presenter is constructed from a model and
 * a View2 taken from their providers. The error handler, application, image loader and app manager
 * are then assigned through ConversationPresenterMembersInjector. create() and the constructor
 * only keep the six providers. get() and createPresenter() both end in newConversationPresenter,
 * the one place where a presenter is assembled.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ConversationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
    /**
     * Held for the factory's lifetime and read on each build, so a provider that returns fresh
     * objects gives each presenter its own model, view and so on.
     */
    private final Provider<ConversationContract.Model> modelProvider;

    private final Provider<ConversationContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ConversationPresenterFactory(Provider<ConversationContract.Model> modelProvider, Provider<ConversationContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Constructor arguments come first, then the four field injections in a fixed order: error
     * handler, application, image loader, app manager. Code in the constructor cannot see those
     * four fields yet.
     */
    public static ConversationPresenter newConversationPresenter(Provider<ConversationContract.Model> model, Provider<ConversationContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        ConversationPresenter presenter = new ConversationPresenter(model.get(), view.get());
        ConversationPresenterMembersInjector.injectErrorHandler(presenter, errorHandler.get());
        ConversationPresenterMembersInjector.injectApplication(presenter, application.get());
        ConversationPresenterMembersInjector.injectImageLoader(presenter, imageLoader.get());
        ConversationPresenterMembersInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Static entry point that just calls the constructor with the same six providers.
     */
    public static ConversationPresenterFactory create(Provider<ConversationContract.Model> modelProvider, Provider<ConversationContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ConversationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ConversationPresenter get() {
        return createPresenter();
    }

    public ConversationPresenter createPresenter() {
        return newConversationPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

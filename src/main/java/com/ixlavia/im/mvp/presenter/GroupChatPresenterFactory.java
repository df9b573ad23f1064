/*
 * Creates GroupChatPresenter objects for Dagger. A factory made by create() keeps providers for
 * the model, View2, error handler, application, image loader and app manager. get() delegates to
 * createPresenter(), which hands those providers to the static newGroupChatPresenter. That method
 * builds the presenter from the model and view, then fills the other four through
 * GroupChatPresenterMembersInjector.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.GroupChatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupChatPresenterFactory implements Factory<GroupChatPresenter> {
    /**
     * Every provider is consulted once per presenter that get() builds, never when the factory
     * itself is created.
     */
    private final Provider<GroupChatContract.Model> modelProvider;

    private final Provider<GroupChatContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public GroupChatPresenterFactory(Provider<GroupChatContract.Model> modelProvider, Provider<GroupChatContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Usable without a factory instance. The model and view go into the constructor, while the
     * remaining four dependencies are set afterwards. A caller receives the presenter only once
     * all six are in place.
     */
    public static GroupChatPresenter newGroupChatPresenter(Provider<GroupChatContract.Model> model, Provider<GroupChatContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        GroupChatPresenter presenter = new GroupChatPresenter(model.get(), view.get());
        GroupChatPresenterMembersInjector.injectErrorHandler(presenter, errorHandler.get());
        GroupChatPresenterMembersInjector.injectApplication(presenter, application.get());
        GroupChatPresenterMembersInjector.injectImageLoader(presenter, imageLoader.get());
        GroupChatPresenterMembersInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Same as calling the constructor directly; kept as the static way to obtain a factory.
     */
    public static GroupChatPresenterFactory create(Provider<GroupChatContract.Model> modelProvider, Provider<GroupChatContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new GroupChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public GroupChatPresenter get() {
        return createPresenter();
    }

    public GroupChatPresenter createPresenter() {
        return newGroupChatPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Builds ActivityAssignNamePresenter objects from six providers. get() delegates to newInstance.
 * newInstance takes the model and view from their providers and passes them to the constructor. It
 * then takes the error handler, Application, ImageLoader and AppManager and sets each one on the
 * new presenter through ActivityAssignNamePresenterMembersInjector. create is a static way to
 * build the factory from the same six providers. Nothing is cached, so each get() call makes a new
 * presenter and calls get() once on every provider.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.AssignNameContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class AssignNamePresenterFactory implements Factory<ActivityAssignNamePresenter> {
    /**
     * Gives the model that becomes the presenter's first constructor argument; the view provider
     * below gives the second.
     */
    private final Provider<AssignNameContract.Model> assignNameModelProvider;
    private final Provider<AssignNameContract.View2> assignNameViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no dependency is fetched until get() runs.
     */
    public AssignNamePresenterFactory(Provider<AssignNameContract.Model> assignNameModelProvider, Provider<AssignNameContract.View2> assignNameViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.assignNameModelProvider = assignNameModelProvider;
        this.assignNameViewProvider = assignNameViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ActivityAssignNamePresenter get() {
        return newInstance(assignNameModelProvider, assignNameViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ActivityAssignNamePresenter newInstance(Provider<AssignNameContract.Model> assignNameModelProvider, Provider<AssignNameContract.View2> assignNameViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Constructor arguments must be fetched first, because the member injections below need an
        // existing presenter to set values on.
        ActivityAssignNamePresenter result = new ActivityAssignNamePresenter(assignNameModelProvider.get(), assignNameViewProvider.get());
        // Each provider is asked for its value at this moment, so the presenter gets whatever that
        // provider returns on this call.
        ActivityAssignNamePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        ActivityAssignNamePresenterMembersInjector.injectApplication(result, applicationProvider.get());
        ActivityAssignNamePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        ActivityAssignNamePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }

    /**
     * Equivalent to calling the constructor; it exists as a static entry point that takes the same
     * six providers.
     */
    public static AssignNamePresenterFactory create(Provider<AssignNameContract.Model> assignNameModelProvider, Provider<AssignNameContract.View2> assignNameViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AssignNamePresenterFactory(assignNameModelProvider, assignNameViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

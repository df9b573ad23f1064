/*
 * Loads new-activity content from a URL and passes it to the view, telling a failed stream apart
 * from an empty reply. loadNewActive runs the request on an IO thread with retries and drives the
 * loading indicator on the main thread. It feeds the cast reply to handleNewActive. Stream errors
 * go both to RxErrorHandler and to the view's load-failed callback.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 新活动presenter
 */
public class NewActivePresenter extends BasePresenter<NewActiveContract.Model, NewActiveContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NewActivePresenter(NewActiveContract.Model model, NewActiveContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadNewActive(String url){
        // Up to 3 retries 2 seconds apart resubscribe only the request; doFinally hides the
        // indicator on success, final error or disposal.
        mModel.loadNewActive(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so RxErrorHandler still handles the error, then the
                        // view shows its failure state. This happens only after all retries are
                        // spent.
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(Object value) {
                        handleNewActive((NewActiveBean) value);
                    }

                    private void handleNewActive(NewActiveBean newActiveBean) {
                        if (newActiveBean != null){
                            // Code 200 with content shows it. Any other code or missing content
                            // calls showNewActive with null, so the view must accept null. A null
                            // bean does nothing.
                            if (newActiveBean.getCode() == 200 && newActiveBean.getContent() != null){
                                mRootView.showNewActive(newActiveBean.getContent());
                            } else {
                                mRootView.showNewActive(null);
                            }
                        }
                    }
                });
    }

    /**
     * These helpers come after their use; the Disposable parameter and throws clause only fit the
     * doOnSubscribe and doFinally lambdas.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

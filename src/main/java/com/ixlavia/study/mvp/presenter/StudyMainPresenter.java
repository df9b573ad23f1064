/*
 * Requests two page URLs from the model in separate streams, each on the io scheduler with three
 * retries two seconds apart and disposed with the view's lifecycle. The loading hooks are static
 * with empty bodies, so no indicator is shown, and both result handlers receive the URL without
 * acting on it; errors go to errorHandler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyPageUrlContract;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyMainPresenter extends BasePresenter<StudyPageUrlContract.Model, StudyPageUrlContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StudyMainPresenter(StudyPageUrlContract.Model model, StudyPageUrlContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Empty static hooks filling the chain's doOnSubscribe and doFinally slots; being static, they
     * have no access to mRootView.
     */
    private static void showLoadingDialog(Disposable disposable) throws Exception {
    }

    private static void showFirstLoadingDialog(Disposable disposable) throws Exception {
    }

    private static void hideLoadingDialog() throws Exception {
    }

    private static void hideFirstLoadingDialog() throws Exception {
    }

    public void loadFirstData(){
        // The mainThread subscribeOn after the io one only affects doOnSubscribe; the model call
        // itself stays on io.
        mModel.loadFirstPageUrl()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showFirstLoadingDialog(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideFirstLoadingDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String url) {
                        handleFirstResult(url);
                    }

                    // The URL arrives here on the main thread; nothing is done with it.
                    private void handleFirstResult(String url){

                    }
                });

    }

    public void loadSecondData(){
        // Same shape as loadFirstData but with the non-first loading hooks; the two requests are
        // separate subscriptions and can be in flight at once.
        mModel.loadSecondPageUrl()
        .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String url) {
                        handleSecondResult(url);
                    }

                    private void handleSecondResult(String url){

                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the collaborators are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads case essence data keyed by type, subjNo and schtNo and hands the result to the view. It
 * falls back to an error message for a null body and to an empty state on failure. The request
 * runs on an io thread, with loading shown at subscription and hidden in doFinally. The
 * subscription is tied to the view's lifecycle, so it is disposed with the view.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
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

public class StudyCaseEssencePresenter extends BasePresenter<StudyCaseEssenceContract.Model,StudyCaseEssenceContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyCaseEssencePresenter(StudyCaseEssenceContract.Model model, StudyCaseEssenceContract.View2 rootView) {
        super(model,rootView);
    }

    public void loadCaseEssence(String type, String subjNo, String schtNo) {
        // Allows up to three retries, 2 seconds apart, so four attempts in all before onError
        // runs. The mainThread subscribeOn affects only where showLoading runs; the request stays
        // on io.
        mModel.loadCaseEssence(type, subjNo, schtNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnFetch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterFetch)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCaseEssenceGsonBean>(errorHandler) {
                    @Override
                    public void onNext(StudyCaseEssenceGsonBean bean) {
                        handleCaseEssence(bean);
                    }

                    // The shared error handler sees the failure first through super.onError, and
                    // showEssenceEmpty then replaces the content.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEssenceEmpty();
                    }

                    // For a null body, shows the api_error string looked up through application,
                    // which must still be set at that point.
                    private void handleCaseEssence(StudyCaseEssenceGsonBean bean) {
                        if(bean != null){
                            mRootView.showCaseEssence(bean);
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void showLoadingOnFetch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterFetch() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the four injected references are cleared so the presenter holds
        // nothing application-wide.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Submits a base information form and tells the view whether it went through. submitBaseInfo
 * passes its nine strings to the model and runs the request on IO with retries. It shows and hides
 * the loading indicator around the request and binds it to the view's lifecycle.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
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

public class StateBaseInfoPresenter extends BasePresenter<FormSubmitContract.Model, FormSubmitContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StateBaseInfoPresenter(FormSubmitContract.Model model, FormSubmitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The parameters go to submitForm in the same order, so swapping two arguments at a call site
     * sends them in the wrong slots without any error.
     */
    public void submitBaseInfo(String strAppo, String strTargeUserID, String strRecAppId, String strRtId, String strPorId, String strReld, String strRepro, String strRedatestr, String strRemark){
        mModel.submitForm(strAppo, strTargeUserID, strRecAppId, strRtId, strPorId, strReld, strRepro, strRedatestr, strRemark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    // Network failures never reach onNext. They go to RxErrorHandler after the
                    // retries run out, so they never lead to showSubmitted.
                    @Override
                    public void onNext(String value) {
                        // Any non-null reply counts as submitted, because the string's content is
                        // not inspected; even an empty string leads to showSubmitted. A null reply
                        // shows the API error message resolved through application.
                        if (value != null){
                            mRootView.showSubmitted();
                        } else{
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus(){
        return false;
    }
}

/*
 * Confirms a certification state through the model and reports either success or a generic API
 * error message to the view. The request runs on an io thread with up to 3 retries 2 seconds
 * apart, shows loading once, and hides it in doFinally on the main thread. A null response and a
 * non-200 message code both produce the same api_error string, read through the injected
 * Application. Thrown errors are passed to the injected error handler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CheckStateSuccessPresenter extends BasePresenter<CheckConfirmContract.Model, CheckConfirmContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Used to resolve the api_error string resource. Cleared in onDestroy.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CheckStateSuccessPresenter(CheckConfirmContract.Model model, CheckConfirmContract.View2 rootView) {
        super(model, rootView);
    }


    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Runs once per call on the main thread, since it sits below retryWhen and above the
     * main-thread subscribeOn.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void confirmCheckState(String certification_id) {
        // The certification id is forwarded as is, and every retry sends the same id.
        mModel.loadCheckConfirm(certification_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckConfirmBean>(errorHandler) {
                    @Override
                    public void onNext(CheckConfirmBean bean) {
                        if (bean != null) {
                            // The message code is an int here. 200 calls showConfirmSuccess, while
                            // 401, for example, shows the api_error text.
                            if(bean.getMsgCode()==200){
                                mRootView.showConfirmSuccess();
                            }else {
                                mRootView.showMessage(application.getString(R.string.api_error));
                            }
                        }else {
                            // A null bean is treated the same as a failed code, so the user still
                            // sees a message.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown. The api_error lookup reads application.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        // This presenter is not set up for event bus use.
        return false;
    }

}

/*
 * Submits a user's contact details through the model and reports success or a generic API error to
 * the view. The request runs on an io thread with up to 3 retries 2 seconds apart, shows loading
 * once, hides it in doFinally on the main thread, and is bound to the view's lifecycle. A null
 * response and any message code other than 200 both show the api_error string, read through the
 * injected Application. Exceptions go to the injected error handler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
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

public class CommunicationInfoPresenter extends BasePresenter<CommunicationInfoContract.Model, CommunicationInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Needed to look up R.string.api_error for failure messages.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CommunicationInfoPresenter(CommunicationInfoContract.Model model, CommunicationInfoContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Called from doFinally, so it runs after success, final failure or lifecycle disposal.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 提交通信信息
     */
    public void submitCommunicationInfo(String ouc_id, String email1, String email2, String phone, String contact, String relation, String contact_phone, String contact_addr) {
        // The eight strings are forwarded in order without checks, so empty values go to the model
        // unchanged. Each retry resends them.
        mModel.submitCommunicationInfo(ouc_id, email1, email2, phone, contact, relation, contact_phone, contact_addr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean bean) {
                        if (bean != null) {
                            // 200 calls showSubmitSuccess. A code such as 500 shows the api_error
                            // text instead.
                            if (200 == bean.getMsgCode()) {
                                mRootView.showSubmitSuccess();
                            } else {
                                mRootView.showMessage(application.getString(R.string.api_error));
                            }
                        } else {
                            // A null response gets the same error message as a failed code.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the base cleanup is done.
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

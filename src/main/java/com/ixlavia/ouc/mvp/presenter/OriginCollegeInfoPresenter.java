/*
 * Sends an origin-college form of fifteen string fields to the model and reports the outcome to
 * the view. The request is subscribed on an I/O thread and delivered on the main thread. The
 * view's loading indicator is shown on subscribe and hidden when the stream ends, and the
 * subscription is tied to the view's lifecycle. A response counts as success only when its message
 * code is 200; any other code, or a null response, shows the generic API error string.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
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

public class OriginCollegeInfoPresenter extends BasePresenter<OriginCollegeContract.Model, OriginCollegeContract.OriginCollegeInfoView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public OriginCollegeInfoPresenter(OriginCollegeContract.Model model, OriginCollegeContract.OriginCollegeInfoView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The fields go to the model in the order received, so callers must keep this parameter order;
     * no field is checked here.
     */
    public void submitOriginCollegeInfo(String username, String school, String degree, String classnumber, String instructor, String idnumber, String pConfirm, String others, String supplyChain, String hr, String finance, String maritAffairs, String pJob, String company, String pJobTel) {
        // RetryWithDelay(3, 2) retries a failed request up to three times, two seconds apart,
        // before the error reaches the ErrorHandleSubscriber. The doFinally hide also runs when
        // the lifecycle binding disposes the stream.
        mModel.submitOriginCollegeInfo(username, school, degree, classnumber, instructor, idnumber, pConfirm, others, supplyChain, hr, finance, maritAffairs, pJob, company, pJobTel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean stateSbmitInfoBean) {
                        handleSubmitResult(stateSbmitInfoBean);
                    }

                    public void handleSubmitResult(StateSbmitInfoBean baseBean) {
                        if (baseBean != null) {
                            // For example, a message code of 200 calls submitSuccess, while a code
                            // of 500 falls through to the api_error message.
                            if (200 == baseBean.getMsgCode()) {
                                mRootView.submitSuccess();
                            } else {
                                mRootView.showMessage(mApplication.getString(R.string.api_error));
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the error handler, app manager, image loader and
        // application references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}

/*
 * Loads, removes and sets the default for the user's addresses by running the model's requests
 * through RxJava and reporting back to the address view. Each public method follows one pattern:
 * the request runs on the io scheduler and is retried on failure. The loader is shown on the main
 * thread when the request is subscribed and hidden in doFinally, and the stream is tied to the
 * view's lifecycle. Each response then takes either a success path that updates the view or a
 * failure path that shows the server's message or a fixed busy text.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.AddressContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class LearnAddressPresenter extends BasePresenter<AddressContract.AddressModel, AddressContract.AddressView> {
    /**
     * These fields are package-private and not assigned in this class; onDestroy sets them to
     * null, and mErrorHandler is what each ErrorHandleSubscriber below is built with.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnAddressPresenter(AddressContract.AddressModel model,
                                 AddressContract.AddressView rootView) {

        super(model, rootView);
    }

    private void hideLoadingOnFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable argument is unused; it is there only so the lambda fits doOnSubscribe's
     * Consumer signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnComplete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Checks mRootView first, so this finally step does nothing once the view reference has been
     * cleared.
     */
    private void hideLoadingIfAttached() throws Exception {
        if (mRootView!=null){
            mRootView.hideLoading();
        }
    }

    private void showLoadingOnRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 获取地址信息
     */
    public void requestAddress(String parentId) {

        // parentId goes to the model unchanged, and the result comes back wrapped in
        // LearnHostBaseBean with the address data as its payload.
        mModel.loadAddress(parentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfAttached())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnAddressGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnAddressGsonBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }

                    public void handleResponse(LearnHostBaseBean<LearnAddressGsonBean> baseBean) {
                        if (baseBean != null) {
                            // Success needs both the flag and a non-null payload; a successful
                            // response with null data falls to the else branch and shows the
                            // server's message instead.
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showAddress(baseBean.getData());
                            } else {
                                mRootView.showError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * 保存地址
     */
    public void deleteAddress(String address, String employeeId) {
        // Sends address and employeeId to loadAddressByParent; on success the view is only told to
        // reload its list and is given none of the returned data.
        mModel.loadAddressByParent(address, employeeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnComplete())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reports through showMessage, whereas requestAddress reports its failures
                        // with showError.
                        mRootView.showMessage("系统繁忙，请稍后再试...");
                    }

                    public void handleResponse(LearnHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.reloadAddressList();
                            } else {
                                mRootView.showMessage(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage("系统繁忙，请稍后再试...");
                        }

                    }
                });
    }

    public void setDefaultAddress(String address, String employeeId) {
        // Calls saveAddress with the same two arguments; success calls
        // reloadAndNotifyAddressChange instead of reloadAddressList.
        mModel.saveAddress(address, employeeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean baseBean) {
                        handleResponse(baseBean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("系统繁忙，请稍后再试...");
                    }

                    public void handleResponse(LearnHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.reloadAndNotifyAddressChange();
                            } else {
                                mRootView.showMessage(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * super.onDestroy() runs first, and then these references are dropped so the presenter no
     * longer holds the Application or the helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returning false tells BasePresenter not to register this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}

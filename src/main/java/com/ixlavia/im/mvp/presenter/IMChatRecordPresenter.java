/*
 * Fetches one page of chat records and shows it, with a loading indicator shown and hidden around
 * the request. The model observable is subscribed on an IO thread and retried on failure. Results
 * come back on the main thread, and the subscription is disposed with the view's lifecycle. A
 * successful response goes to showChatRecords. Otherwise the view gets an error text: the server's
 * message for a rejected response, or a fixed message when the request itself fails.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.bean.IMChatRecordDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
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

public class IMChatRecordPresenter extends BasePresenter<ChatRecordContract.Model, ChatRecordContract.View2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public IMChatRecordPresenter(ChatRecordContract.Model model, ChatRecordContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public void fetchChatRecords(String consumerId, String sessionId, String discussionId, String tokenStr, String userid, String type, int page, int pageSize) {
        // All eight arguments go to the model unchanged, including page and pageSize. Up to three
        // retries two seconds apart mean a persistent failure takes four attempts before onError.
        mModel.loadChatRecords(consumerId, sessionId, discussionId, tokenStr, userid, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showRecordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<IMChatRecordDataBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后重试......");
                    }

                    public void handleRecords(IMHostBaseBean<IMChatRecordDataBean> recordBaseBean) {
                        if (recordBaseBean != null) {
                            // For an unsuccessful response, the server-supplied message is shown
                            // through showError.
                            if (recordBaseBean.isSuccess()) {
                                mRootView.showChatRecords(recordBaseBean.getContent());
                            } else {
                                mRootView.showError(recordBaseBean.getMessage());
                            }
                        } else {
                            mRootView.showError(recordBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onNext(IMHostBaseBean<IMChatRecordDataBean> t) {
                        handleRecords(t);
                    }
                });

    }

    /**
     * This runs on the main thread because of the second subscribeOn, so it can safely touch the
     * view.
     */
    private void showRecordLoading(Disposable disposable)
            throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally calls this after completion, after an error or after lifecycle disposal. The
     * loading indicator is therefore hidden in every case.
     */
    private void hideRecordLoading() throws Exception {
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
}

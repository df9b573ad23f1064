/*
 * Loads the logistics record of one order and hands it to the view. queryOrderLogistics runs the
 * model request on an io thread and shows the loading indicator when the stream is subscribed. It
 * hides the indicator when the stream ends and routes the response to showLogistics or a failure
 * to showLoadError, touching the view only on the main thread. onDestroy then drops the injected
 * helpers.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.LogisticsContract.LogisticsModel;
import com.ixlavia.learnservice.mvp.contract.LogisticsContract.LogisticsView;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnOrderLogisticsPresenter extends BasePresenter<LogisticsModel, LogisticsView> {
    /**
     * Passed to the ErrorHandleSubscriber, so failures reach the app-wide error handler before the
     * view reacts.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnOrderLogisticsPresenter(LogisticsModel model, LogisticsView rootView) {
        super(model, rootView);
    }

    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The disposable is ignored; the parameter is there only so the method fits doOnSubscribe.
     */
    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void queryOrderLogistics(String orderId, String code) {
        // retryWhen sits above doOnSubscribe, so the retries resubscribe only the request and the
        // loading view is shown once. RetryWithDelay(3, 2) allows up to three retries two seconds
        // apart. The second subscribeOn puts the doOnSubscribe call on the main thread. doFinally
        // hides the indicator after success, error or disposal, and the lifecycle binding disposes
        // the stream when the view ends.
        mModel.loadLogistics(orderId, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnOrderLogisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnOrderLogisticsDataBean> baseBean) {
                        onSuccess(baseBean);
                    }

                    private void onSuccess(LearnHostBaseBean<LearnOrderLogisticsDataBean> baseBean) {
                        // A null body or any msgCode other than 200 leaves the view unchanged.
                        // Only a 200 response reaches showLogistics, and a missing data part is
                        // passed on as null.
                        if (baseBean != null && baseBean.getMsgCode() == 200) {
                            if (baseBean.getData() != null) {
                                mRootView.showLogistics(baseBean.getData());
                            } else {
                                mRootView.showLogistics(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });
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
    public boolean useEventBus() {
        return false;
    }
}

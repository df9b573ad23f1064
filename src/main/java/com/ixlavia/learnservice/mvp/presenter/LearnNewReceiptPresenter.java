/*
 * Loads a receipt list for a parameter map and passes it to the view. loadReceipts runs the model
 * call on the io scheduler with retries, shows and hides loading on the main thread, and is bound
 * to the view's lifecycle. A missing data field reaches the view as a null list. A request error
 * is first processed by the shared RxErrorHandler and then reported through showLoadFailed.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ReceiptContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnNewReceiptPresenter extends BasePresenter<ReceiptContract.ReceiptModel, ReceiptContract.ReceiptView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnNewReceiptPresenter(ReceiptContract.ReceiptModel model, ReceiptContract.ReceiptView rootView) {
        super(model, rootView);
    }

    /**
     * params is passed to the model unchanged; a failed request is retried up to 3 times, 2
     * seconds apart.
     */
    public void loadReceipts(Map<String,Object> params) {
        mModel.loadReceipts(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows it, so the view can be touched here.
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the indicator after success, error or disposal.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnBaseBean<List<LearnNewReceiptBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnBaseBean<List<LearnNewReceiptBean>> o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler process the error before the view
                        // shows its failure state.
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    public void handleBean(LearnBaseBean<List<LearnNewReceiptBean>> bean) {
                        // A null response updates nothing. A response with null data calls
                        // showReceipts(null), so the view must accept null as well as a list,
                        // which may be empty.
                        if (bean != null) {
                            if (bean.getData() != null) {
                                mRootView.showReceipts(bean.getData());
                            } else {
                                mRootView.showReceipts(null);
                            }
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

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

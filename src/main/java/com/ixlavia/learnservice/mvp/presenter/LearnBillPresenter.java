/*
 * Loads bill entries through the model and hands them to the bill view, showing a loading
 * indicator while the request runs. The RxJava chain in requestBillList feeds handleBills.
 * Failures reach the shared error handler first, then switch the view to its failed state.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.BillContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LearnBillPresenter extends BasePresenter<BillContract.BillModel, BillContract.BillView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnBillPresenter(BillContract.BillModel model, BillContract.BillView rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void requestBillList(Map<String,Object> param) {
        // The first subscribeOn puts the model call on an IO thread; the second only moves
        // doOnSubscribe, so showLoading runs on the main thread. retryWhen sits upstream of
        // doOnSubscribe, so each retry (up to three, two seconds apart) resubscribes just the
        // model call, and the indicator is shown once per request. doFinally fires on completion,
        // on error, or on disposal by the lifecycle binding below it, so hideLoading runs in every
        // case.
        mModel.loadBills(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnBaseBean<List<LearnBillBean>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(LearnBaseBean<List<LearnBillBean>> data) {
                        handleBills(data);
                    }
                });
    }

    /**
     * A null envelope is dropped with no view call, but a missing payload still reaches showBills
     * as null, so the view must accept null.
     */
    private void handleBills(LearnBaseBean<List<LearnBillBean>> data){
        if(data!=null){
            if(data.getData()!=null){
                mRootView.showBills(data.getData());
            }else{
                mRootView.showBills(null);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

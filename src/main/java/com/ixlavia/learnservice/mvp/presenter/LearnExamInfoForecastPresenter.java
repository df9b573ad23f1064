/*
 * Requests a forecast suggestion for a student and an arranged course, with a forecast type and an
 * operation type, and shows it in the suggest view. loadForecast builds the usual chain: request
 * on IO with retries, loading indicator shown once on subscription and hidden when the chain ends,
 * and results on the main thread while the view's lifecycle lasts.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SuggestContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class LearnExamInfoForecastPresenter extends BasePresenter<SuggestContract.SuggestModel, SuggestContract.SuggestView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamInfoForecastPresenter(SuggestContract.SuggestModel model, SuggestContract.SuggestView rootView) {
        super(model, rootView);
    }

    public void loadForecast(String stuId, String abArrangeCourseId, String forecastType,String opType) {

        // The four arguments reach loadSuggest in the order received, and retries reuse the same
        // values.
        mModel.loadSuggest(stuId, abArrangeCourseId, forecastType,opType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                //预连接 开启下游
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作
                .doFinally(() -> {//操作完成运行方法
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnOpHostBaseBean<LearnSuggestBean>>(errorHandler) {
                    // This subscriber has no onError override, so a failure goes only to the
                    // shared error handler. The view receives no error callback, only hideLoading
                    // from doFinally.
                    @Override
                    public void onNext(LearnOpHostBaseBean<LearnSuggestBean> opHostBaseBean) {
                        onSuccess(opHostBaseBean);
                    }

                    // Only a non-null, successful bean with non-null data reaches showSuggest. For
                    // example, isSuccess() false leaves the view untouched apart from hiding the
                    // indicator.
                    void onSuccess(LearnOpHostBaseBean<LearnSuggestBean> input) {
                        if (input != null)
                            if (input.isSuccess() && input.getData() != null)
                                mRootView.showSuggest(input.getData());
                    }
                });


    }


    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four references are dropped.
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

/*
 * Submits an exam point choice and loads a page of exam point entries for the point view.
 * saveExamPoint and getExamPoints each build their own chain: model call on IO with retries,
 * loading indicator shown on subscription and hidden when the chain ends, and results on the main
 * thread while the view's lifecycle lasts. Their helper pairs make the same view calls, so
 * overlapping calls share one indicator.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PointContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointInfoDataBean;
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

/**
 * Presenter with two requests, saveExamPoint and getExamPoints, each with its own loading pair.
 */
public class LearnExamSchoolChoosePresenter extends BasePresenter<PointContract.PointModel, PointContract.PointView> {

    /**
     * Cleared in onDestroy; errorHandler is handed to each ErrorHandleSubscriber as a request
     * starts.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamSchoolChoosePresenter(PointContract.PointModel model, PointContract.PointView rootView) {
        super(model, rootView);
    }

    /**
     * name, login and token go to submitPointAction unchanged. The reply is read as a raw
     * LearnHostBaseBean, so its data is only checked for presence and never inspected.
     */
    public void saveExamPoint(String name, String login, String token) {

        mModel.submitPointAction(name, login, token)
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
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean bean) {
                        onSuccess(bean);
                    }

                    // onPointSubmitted fires only for a non-null, successful bean with non-null
                    // data; a success reply with null data triggers nothing. With no onError
                    // override, a failure reaches only the shared error handler and the view sees
                    // just hideLoading.
                    void onSuccess(LearnHostBaseBean input) {
                        if (input != null && input.isSuccess() && input.getData() != null)
                            mRootView.onPointSubmitted();
                    }
                });

    }

    /**
     * Loading pair for saveExamPoint; getExamPoints uses the 2 pair.
     */
    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * All nine arguments, baseUrl and pointType included, are passed to loadPointInfo in the same
     * order.
     */
    public void getExamPoints(String sfzId, String courseName, String courseCode, String startDate, String endDate, String userId, String token, String baseUrl, String pointType) {

        mModel.loadPointInfo(sfzId, courseName, courseCode, startDate, endDate, userId, token, baseUrl, pointType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    showLoading2(disposable);
                })
                //预连接 开启下游
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作
                .doFinally(() -> {//操作完成运行方法
                    hideLoading2();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnPointInfoDataBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnPointInfoDataBean> bean) {
                        onSuccess(bean);
                    }

                    void onSuccess(LearnHostBaseBean<LearnPointInfoDataBean> input) {
                        // isSuccess() must be true, and each link from the bean through data to
                        // pageInfo must be non-null, before getContent() is read. Otherwise
                        // showPointContents is not called at all.
                        if (input != null && input.isSuccess() && input.getData() != null && input.getData().getPageInfo() != null)
                            mRootView.showPointContents(input.getData().getPageInfo().getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike saveExamPoint, a failure here also puts the view into its error
                        // state.
                        mRootView.showLoadError();
                    }
                });
    }

    private void hideLoading2() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading2(Disposable d) throws Exception {
        mRootView.showLoading();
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

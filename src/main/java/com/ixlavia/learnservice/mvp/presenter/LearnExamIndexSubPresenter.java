/*
 * Loads exam course data for the user in AppConstants.userId through three model queries (by
 * course, by term and by type) and sends each result to the same showExamCourse view method. Each
 * public loader builds the same Rx chain: request on IO with retries, loading indicator shown on
 * subscription and hidden when the chain ends, and results on the main thread while the view's
 * lifecycle lasts. Failures pass to the shared error handler and then to showLoadError. The
 * numbered loading helpers all make the same view calls, so concurrent loads share one indicator
 * and the first to finish hides it.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.ExamCourseContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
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

public class LearnExamIndexSubPresenter extends BasePresenter<ExamCourseContract.ExamCourseModel, ExamCourseContract.ExamCourseView> {
    /**
     * Cleared in onDestroy; errorHandler is handed to each ErrorHandleSubscriber as a load starts.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamIndexSubPresenter(ExamCourseContract.ExamCourseModel model, ExamCourseContract.ExamCourseView rootView) {
        super(model, rootView);
    }

    public void loadExamCourses(String type){

        // AppConstants.userId is read once, when this method is called. Changing it later does
        // not affect a request already built.
        mModel.loadExamCourse(AppConstants.userId,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread through the later subscribeOn. It fires once per
                    // call, since retryWhen above it resubscribes only to the request.
                    showLoading3(disposable);
                })
                //预连接 开启下游
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作
                .doFinally(() -> {//操作完成运行方法
                    hideLoading3();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamCourseGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamCourseGsonBean> bean) {
                        onSuccess(bean);
                    }

                    // Success with data calls showExamCourse(data); success with null data, or
                    // isSuccess() false, calls showExamCourse(null); a null bean calls nothing.
                    // Neither if has braces, so the else binds to the inner if.
                    void onSuccess(LearnHostBaseBean<LearnExamCourseGsonBean> input) {
                        if (input != null)
                            if (input.isSuccess() && input.getData() != null)
                                mRootView.showExamCourse(input.getData());
                            else
                                mRootView.showExamCourse(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs before doFinally, so on a final failure the view shows its error
                        // state and only then hides the indicator.
                        mRootView.showLoadError();

                    }
                });
    }

    /**
     * Same chain as loadExamCourses but with the model's by-term query. The result goes to the
     * same showExamCourse, so the view cannot tell which of the three queries filled it.
     */
    public void loadMakeupCourses(String type){

        mModel.loadExamCourseByTerm(AppConstants.userId,type)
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
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamCourseGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamCourseGsonBean> bean) {
                        onSuccess(bean);
                    }

                    void onSuccess(LearnHostBaseBean<LearnExamCourseGsonBean> input) {
                        if (input != null)
                            if (input.isSuccess() && input.getData() != null)
                                mRootView.showExamCourse(input.getData());
                            else
                                mRootView.showExamCourse(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showLoadError();

                    }
                });
    }

    /**
     * Same chain again with the by-type query; its onSuccess wraps the nested if in braces but
     * takes the same branches.
     */
    public void loadCourseDetail(String type) {


        mModel.loadExamCourseByType(AppConstants.userId,type)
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
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamCourseGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamCourseGsonBean> bean) {
                        onSuccess(bean);
                    }

                    void onSuccess(LearnHostBaseBean<LearnExamCourseGsonBean> input) {
                        if (input != null) {
                            if (input.isSuccess() && input.getData() != null)
                                mRootView.showExamCourse(input.getData());
                            else
                                mRootView.showExamCourse(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showLoadError();

                    }
                });
    }


    /**
     * This pair serves loadCourseDetail; the 2 pair serves loadMakeupCourses and the 3 pair serves
     * loadExamCourses, and each pair makes identical view calls.
     */
    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoading2() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading2(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading3() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading3(Disposable d) throws Exception {
        mRootView.showLoading();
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

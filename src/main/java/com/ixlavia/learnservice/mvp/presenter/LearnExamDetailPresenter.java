/*
 * Backs the exam detail screen with four independent requests: the exam content, the classmate
 * list, a suggestion for a course, and a confirm action. Each public method runs its model call on
 * an IO thread with retries and a lifecycle binding, then passes the envelope to a matching
 * handler on the main thread. Every handler acts only when the envelope is non-null, reports
 * success and carries a payload, and does nothing otherwise. The view therefore gets no callback
 * on failure, and errors go only to the shared error handler.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ClassmateContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateListBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LearnExamDetailPresenter extends BasePresenter<ClassmateContract.ClassmateModel, ClassmateContract.ClassmateView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnExamDetailPresenter(ClassmateContract.ClassmateModel model, ClassmateContract.ClassmateView rootView) {
        super(model, rootView);
    }

    /**
     * Each request has its own show and hide pair, but all four pairs call the same view methods,
     * so when two requests overlap the first to finish calls hideLoading while the other is still
     * running.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideContentLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showContentLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSuggestLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSuggestLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideClassmateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showClassmateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadExamContent(String examId) {
        // The two subscribeOn calls split the work: the one nearest the model call puts it on an
        // IO thread, and the later one only makes doOnSubscribe run on the main thread.
        mModel.loadExamContent(examId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showContentLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideContentLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnOpHostBaseBean<LearnExamContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnOpHostBaseBean<LearnExamContentBean> data) {
                        handleExamContent(data);
                    }
                });
    }

    /**
     * Content arrives in the LearnOpHostBaseBean envelope, unlike the classmate and confirm calls,
     * but it is checked by the same success-and-payload rule.
     */
    private void handleExamContent(LearnOpHostBaseBean<LearnExamContentBean> data){
        if(data!=null&&data.isSuccess()&&data.getData()!=null){
            mRootView.showExamContent(data.getData());
        }
    }

    public void loadClassmates(String studentId, String examId) {
        mModel.loadClassmates(studentId,examId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showClassmateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideClassmateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnClassmateListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnClassmateListBean> data) {
                        handleClassmates(data);
                    }
                });
    }

    /**
     * Only the list inside the payload reaches the view, so showClassmates can still get null if
     * the payload carries no list.
     */
    private void handleClassmates(LearnHostBaseBean<LearnClassmateListBean> data){
        if(data!=null&&data.isSuccess()&&data.getData()!=null){
            mRootView.showClassmates(data.getData().getList());
        }
    }


    public void loadSuggest(String studentId,String examId,String courseId){
        mModel.loadSuggest(studentId, examId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showSuggestLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSuggestLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnOpHostBaseBean<LearnSuggestBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnOpHostBaseBean<LearnSuggestBean> data) {
                        handleSuggest(data);
                    }
                });
    }

    /**
     * This follows the same rule as the content handler, so a suggestion without a payload is
     * dropped with no view call.
     */
    private void handleSuggest(LearnOpHostBaseBean<LearnSuggestBean> data){
        if(data!=null&&data.isSuccess()&&data.getData()!=null){
            mRootView.showSuggest(data.getData());
        }
    }


    /**
     * Confirmation uses the plain loading pair and, like the other requests, is retried up to
     * three times, two seconds apart, on error.
     */
    public void confirmExamAction(String studentId,String examId,String courseId){
        mModel.submitClassmateAction(studentId, examId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean data) {
                        handleConfirmResult(data);
                    }
                });
    }

    /**
     * onConfirmSuccess needs a non-null payload as well as the success flag, so a success envelope
     * without data leaves the view without a result callback.
     */
    private void handleConfirmResult(LearnHostBaseBean data){
        if(data!=null&&data.isSuccess()&&data.getData()!=null){
            mRootView.onConfirmSuccess();
        }
    }

    /**
     * Tells the base presenter that no event bus is used.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Clears the four references this presenter holds after the base presenter's own teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

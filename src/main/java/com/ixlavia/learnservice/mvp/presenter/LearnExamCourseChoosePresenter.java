/*
 * Loads a student's enrolment for an exam and submits the chosen course for it. loadExamEnrolment
 * shows the course indicator and passes the envelope's payload to the view, switching the view to
 * its failed state on error. chooseExamCourse uses the plain indicator and tells the view the
 * course was chosen. Neither result handler checks a success flag: any non-null envelope is acted
 * on.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamEnrolmentContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamEnrolmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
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

public class LearnExamCourseChoosePresenter extends BasePresenter<ExamEnrolmentContract.ExamEnrolmentModel, ExamEnrolmentContract.ExamEnrolmentView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnExamCourseChoosePresenter(ExamEnrolmentContract.ExamEnrolmentModel model, ExamEnrolmentContract.ExamEnrolmentView rootView) {
        super(model, rootView);
    }


    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * This pair serves the course choice, while showCourseLoading and hideCourseLoading serve the
     * enrolment load; both pairs drive the same view indicator.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCourseLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCourseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadExamEnrolment(String studentId,String examId){
        // The call is retried up to three times, two seconds apart, and onError runs only after
        // the last attempt fails.
        mModel.loadEnrolment(studentId,examId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showCourseLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCourseLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamEnrolmentBean>>(mErrorHandler) {
                    // Calls super so the shared error handler still handles the failure before the
                    // view shows its failed state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamEnrolmentBean> data) {
                        handleEnrolment(data);
                    }
                });
    }


    /**
     * The payload is passed as is, so showEnrolment can receive null when the envelope has no
     * data; a null envelope produces no view call.
     */
    private void handleEnrolment(LearnHostBaseBean<LearnExamEnrolmentBean> data){
        if(data!=null){
            mRootView.showEnrolment(data.getData());
        }
    }


    public void chooseExamCourse(String studentId, String examId, String courseId) {
        // There is no onError override here, so a failure after the retries reaches only the
        // shared error handler, and the view gets no callback beyond the indicator being hidden.
        mModel.submitEnrolment(studentId,examId,courseId)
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
                        handleChooseResult(data);
                    }
                });
    }

    /**
     * onCourseChosen fires for any non-null envelope, whatever its success flag or payload.
     */
    private void handleChooseResult(LearnHostBaseBean data){
        if(data!=null){
            mRootView.onCourseChosen();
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

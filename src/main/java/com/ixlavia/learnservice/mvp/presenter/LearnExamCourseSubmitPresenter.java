/*
 * Submits an exam appointment for a student on a given date and time and shows the booking the
 * server returns. submitAppointment runs the request on an IO thread with the loading indicator
 * up, and handleAppointment forwards the payload to the view. Failures go only to the shared error
 * handler.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.AppointmentContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnMakeAppointmentBean;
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

public class LearnExamCourseSubmitPresenter extends BasePresenter<AppointmentContract.AppointmentModel, AppointmentContract.AppointmentView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnExamCourseSubmitPresenter(AppointmentContract.AppointmentModel model, AppointmentContract.AppointmentView rootView) {
        super(model, rootView);
    }


    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable argument is unused; it lets this method serve as the Consumer<Disposable>
     * that doOnSubscribe takes.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    public void submitAppointment(String studentId,String examId,String date,String time){
        // RetryWithDelay with zero retries lets the first failure pass straight to the error
        // handler, so the appointment request is sent once per call and the delay argument has no
        // effect.
        mModel.makeAppointment(studentId,examId,date,time)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnMakeAppointmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnMakeAppointmentBean> data) {
                        handleAppointment(data);
                    }
                });
    }


    /**
     * The view is called only when both the envelope and its payload are non-null; the success
     * flag is not checked.
     */
    private void handleAppointment(LearnHostBaseBean<LearnMakeAppointmentBean> data){
        if(data!=null&&data.getData()!=null){
            mRootView.showAppointment(data.getData());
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

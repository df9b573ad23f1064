/*
 * Submits a case analysis for a course and reports success or failure to the view. The six
 * arguments pass straight to the model's submitCourse call. That call runs on IO with three
 * retries two seconds apart, shows loading while active and is disposed with the view's lifecycle.
 * A non-empty response counts as success without being parsed.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyCourseSubmitContract;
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
 * 案例分析提交
 */

public class StudyReleaseCaseAnalysisPresenter extends BasePresenter<StudyCourseSubmitContract.Model, StudyCourseSubmitContract.View2> {
    /**
     * Handed to the ErrorHandleSubscriber so that failures reach the shared error handler;
     * onDestroy clears it with the other fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyReleaseCaseAnalysisPresenter(StudyCourseSubmitContract.Model model, StudyCourseSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    public void submitCaseAnalysis(String courseInfoId,String userId,String caseId,String submitUrl,String actionKey,String courseId){
        mModel.submitCourse(courseInfoId,userId,caseId,submitUrl,actionKey,courseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String s) {
               handleSubmitResponse(s);
            }

            public void handleSubmitResponse(String result){
                // Any non-empty body, whatever its content, means success, and an empty body calls
                // onSubmitError. Network or server failures go only to the shared error handler
                // and never reach onSubmitError.
                if (!TextUtils.isEmpty(result)){
                    mRootView.showSubmitSuccess();
                }else {
                    mRootView.onSubmitError();
                }
            }
        });
    }

    private void showLoading(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoading()throws Exception{
        mRootView.hideLoading();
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

/*
 * Submits a paper's answers through the model and shows the graded result. submitAnswers uses the
 * same RxJava chain as the other presenters: an IO thread with up to 3 retries, loading shown on
 * subscribe and hidden in doFinally, and results on the main thread tied to the view's lifecycle.
 * Only a bean whose IS_SUCCEED is "Y" reaches showExamResult. Any other value, or a null bean,
 * gives the api_error message, and a stream error ends in onSubmitFinished.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 学习计划相关
 */
public class StudyPracticeDoPresenter extends BasePresenter<StudyExamSubmitContract.Model, StudyExamSubmitContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyPracticeDoPresenter(StudyExamSubmitContract.Model model, StudyExamSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Each call starts its own request and subscription, so calling again while one is in flight
     * sends a second submission.
     */
    public void submitAnswers(String userName, String paperId, String userId, String courseId, String qaStr){
        mModel.submitExam(userName, paperId, userId, courseId, qaStr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyExamSubmitAnsResultBean>(errorHandler){

                    @Override
                    public void onNext(StudyExamSubmitAnsResultBean resultBean){
                        handleResult(resultBean);
                    }

                    public void handleResult(StudyExamSubmitAnsResultBean resultBean) {
                        if (null != resultBean){
                            // The comparison is exact and case sensitive, so a value such as "y"
                            // counts as failure and the user sees only the generic message.
                            if (resultBean.getIS_SUCCEED().equals("Y")){
                                mRootView.showExamResult(resultBean);
                            }else {
                                mRootView.showMessage(application.getString(R.string.api_error));
                            }
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                    // Only this failure path calls onSubmitFinished; a shown result and a non-"Y"
                    // or null result do not call it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onSubmitFinished();
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Base teardown runs first, then the four collaborator fields are cleared, so the presenter no
     * longer holds the Application or AppManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

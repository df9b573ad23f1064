/*
 * Loads the question data for a user and several filter values and shows it, or null when the
 * server gives nothing usable. queryQuestions runs the model call on an io thread with delayed
 * retries and shows the loader from the main thread. It keeps the stream alive until the
 * activity's DESTROY event and then sends results to showQuestion or a failure to showLoadError.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.QuestionContract.QuestionModel;
import com.ixlavia.learnservice.mvp.contract.QuestionContract.QuestionView;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionDataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnQuestionPresenter extends BasePresenter<QuestionModel, QuestionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnQuestionPresenter(QuestionModel model, QuestionView rootView) {
        super(model, rootView);
    }

    /**
     * The null check lets doFinally run safely if the view reference has already been cleared when
     * the stream ends.
     */
    private void dismissLoading() throws Exception {
        if (mRootView != null){
            mRootView.hideLoading();
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * All six values go to the model in this order; none are checked or defaulted here.
     */
    public void queryQuestions(String userId, String customerId, String contactWay, String eduStage,
                               String groupCode, String ySID){
        // The stream is bound with bindUntilEvent at ActivityEvent.DESTROY, so it is disposed only
        // when the activity is destroyed, not at an earlier lifecycle event. RetryWithDelay(3, 2)
        // sits before doOnSubscribe, so its up to three retries, two seconds apart, do not show
        // the loader again.
        mModel.loadQuestion(userId,customerId,contactWay,eduStage,groupCode,ySID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnQuestionDataBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnQuestionDataBean> learnHostBaseBean) {
                        onSuccess(learnHostBaseBean);
                    }

                    // For example, isSuccess() false with data present still sends null. Only
                    // success with non-null data shows the question, and a null body triggers no
                    // view call.
                    private void onSuccess(LearnHostBaseBean<LearnQuestionDataBean> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null){
                                mRootView.showQuestion(baseBean.getData());
                            } else {
                                mRootView.showQuestion(null);
                            }
                        }
                    }

                    // super.onError reports the failure to the global handler; the view then shows
                    // its load-error state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });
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

/*
 * Sends a session request for a user and a question id and tells the view when it succeeds.
 * queryQuestionDetail runs the call on an io thread, shows the loader from the main thread and
 * hides it when the stream ends. A msgCode of 200 is the only outcome that reaches the view
 * besides the loader.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SessionContract.SessionModel;
import com.ixlavia.learnservice.mvp.contract.SessionContract.SessionView;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnQuestionDetailPresenter extends BasePresenter<SessionModel, SessionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnQuestionDetailPresenter(SessionModel model, SessionView rootView) {
        super(model, rootView);
    }

    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * The request arguments go to the model as given; nothing is validated here.
     */
    public void queryQuestionDetail(String userId, String qid){
        // retryWhen is placed before doOnSubscribe, so up to three retries two seconds apart
        // repeat only the request. doFinally then hides the loader after success, failure or
        // disposal.
        mModel.loadSession(userId,qid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean baseBean) {
                        onSuccess(baseBean);
                    }

                    // Only the status is read; the body's data is ignored and onDetailLoaded
                    // carries no payload. A null body or any code other than 200 does nothing.
                    private void onSuccess(LearnHostBaseBean baseBean) {
                        if (baseBean != null && baseBean.getMsgCode() == 200) {
                            // onError is not overridden, so a failure is left to the global error
                            // handler and the view gets no error callback, only the hidden loader.
                            mRootView.onDetailLoaded();
                        }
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

/*
 * Posts a reply to a discussion comment and tells the view whether it went through.
 * fetchReplyDetail sends the reply fields to the model on an IO thread. It shows the loading
 * indicator on the main thread when subscribing and hides it when the stream ends or is disposed.
 * Any non-empty response counts as success and an empty one as failure, and errors go to the
 * RxErrorHandler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 讨论回复详情表现层
 *
 */
public class StudyDiscussionReplyDetailPresenter extends BasePresenter<StudyReplyDetailContract.Model, StudyReplyDetailContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyDiscussionReplyDetailPresenter(StudyReplyDetailContract.Model model, StudyReplyDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * All eleven strings are passed to submitReply unchanged and in the same order, so the
     * parameter order here must match the model's.
     */
    public void fetchReplyDetail(String client, String key, String commentId, String nickName, String headImgUrl, String commentUserId, String userId, String companyImg, String commentContent, String device, String token) {
        // Bound to ActivityEvent.DESTROY, so the view has to supply activity lifecycle events.
        // retryWhen allows no retries: the post is not idempotent, so a failing post is sent
        // only once.
        mModel.submitReply(client, key, commentId, nickName, headImgUrl, commentUserId, userId, companyImg, commentContent, device, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String str) {
                        handleDetailResult(str);
                    }

                    public void handleDetailResult(String resultJson) {
                        // The response body is not parsed; only whether it is empty decides
                        // between onReplySuccess and onReplyFailed.
                        if (!TextUtils.isEmpty(resultJson)) {
                            mRootView.onReplySuccess();
                        } else {
                            mRootView.onReplyFailed();
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // Skips the call when mRootView is null, since doFinally also runs when the stream is
        // disposed at the activity's DESTROY.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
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

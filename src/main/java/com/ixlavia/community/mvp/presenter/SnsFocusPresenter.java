/*
 * Loads pages of the follow feed and sends the like, unlike, follow and unfollow requests,
 * reporting each result to the view on the main thread. The page load runs on an io thread with up
 * to three retries two seconds apart, and it hides the loading indicator however it ends. The four
 * actions share send, which has no retry and turns a non-200 answer or any error into the failure
 * callback. Every subscription is bound to the view's lifecycle, so results that arrive after the
 * view is gone are dropped.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.FocusContract;
import com.ixlavia.community.mvp.model.bean.SnsFocusBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Follow feed: pages of posts, liking posts and following users. The model's method names do not
 * say what they send (addFocus likes, followUser unlikes, removeFocus follows, unfollowUser unfollows).
 */
public class SnsFocusPresenter extends BasePresenter<FocusContract.Model, FocusContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SnsFocusPresenter(FocusContract.Model model, FocusContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadFocusList(int page) {
        // retryWhen comes before observeOn, so a failing page is requested again on the io thread
        // and only the final outcome reaches the view. doFinally sits above compose, so the
        // indicator is also hidden when the lifecycle disposes the stream.
        mModel.loadFocusList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsFocusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsFocusBean> bean) {
                        // A 200 answer with null data counts as a failure: the view is told to
                        // refresh into its error state instead of being handed null.
                        if (bean.isSuccess() && bean.getData() != null) {
                            mRootView.showFocus(bean.getData());
                        } else {
                            mRootView.refreshFocus();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps the shared error handler
                        // out of it; the view only gets refreshFocus.
                        mRootView.refreshFocus();
                    }
                });
    }

    /** Likes the post; the view flips its like flag. */
    public void followUser(String feedId) {
        send(mModel.addFocus(feedId), () -> mRootView.showLikeToggled(feedId), () -> mRootView.showFollowError("点赞失败"));
    }

    /** Takes the like back; the view flips its like flag. */
    public void cancelFollowRequest(String feedId) {
        send(mModel.followUser(feedId), () -> mRootView.showCancelError(feedId), () -> mRootView.showQueryError("取消点赞失败"));
    }

    /** Follows the user; the view marks the user as followed. */
    public void unfollowUser(String uid) {
        send(mModel.removeFocus(uid), () -> mRootView.showUnfollowResult(uid), () -> mRootView.showFollowError("关注失败"));
    }

    /** Stops following the user; the view marks the user as not followed. */
    public void removeFollower(String uid) {
        send(mModel.unfollowUser(uid), () -> mRootView.showRemoveError(uid), () -> mRootView.showUnfollowError("取消关注失败"));
    }

    /**
     * Takes a request that has not started and the two reactions; subscribing here starts it on an
     * io thread. Because the answer type is raw, only its code is checked and its data is never
     * read.
     */
    private void send(Observable<SnsNewHostBaseBean> request, Runnable onSuccess, Runnable onFailure) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean bean) {
                        // Only a code of 200 counts as success; any other code runs onFailure even
                        // though the request itself got an answer.
                        if (bean.isSuccess()) {
                            onSuccess.run();
                        } else {
                            onFailure.run();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A network or parse error takes the same path as a rejected answer, so
                        // each action shows one fixed failure message whatever went wrong, and the
                        // shared error handler is not called.
                        onFailure.run();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown, so nothing started afterwards can use them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

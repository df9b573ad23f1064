/*
 * Drives a post-detail screen: it loads the post, its comments and its digg list, and sends
 * comments, replies and like, unlike and delete requests for comments. Each reply is an
 * SnsNewHostBaseBean that is mapped to exactly one View2 callback. All eight request methods share
 * one chain shape: the model call on the IO scheduler with delayed retries, a show/hide loading
 * pair on the main thread around the whole run, delivery on the main thread, and disposal bound to
 * the view lifecycle. Every method retries up to three times except postComment, which allows
 * none. Some subscribers pass errors to errorHandler through super.onError; others report only to
 * the view.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.bean.SnsCommentDataBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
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

public class SnsWeiboDetailPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {
    /**
     * Passed to each ErrorHandleSubscriber below; it receives a failure only where onError calls
     * super.onError.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * All show/hide pairs drive the view's single loading indicator. Their Disposable parameter
     * and throws clause match the doOnSubscribe Consumer and the doFinally Action.
     */
    private void hidePostReplyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPostReplyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePostCommentLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPostCommentLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCollectWeiboLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCollectWeiboLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCancelDigLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCancelDigLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDigWeiboLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDigWeiboLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadWeiboLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadWeiboLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadDiggListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadDiggListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadCommentsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadCommentsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * BasePresenter keeps these and exposes them below as mModel and mRootView.
     */
    public SnsWeiboDetailPresenter(CommentContract.Model model, CommentContract.View2 view) {
        super(model, view);
    }

    /**
     * Loads the digg list for one post. A successful bean with data passes getData().getList() to
     * showDiggList. A false flag, null data, a null bean or an error all call
     * showPublishSuccess().
     */
    public void loadDiggList(String weiboId) {
        // retryWhen sits above doOnSubscribe, so retries (up to four attempts, 2 seconds apart)
        // resubscribe only the model call, and loading is shown and hidden once per method call;
        // this holds for every method here.
        mModel.loadDigg(weiboId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showLoadDiggListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideLoadDiggListLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsDiggDataBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsDiggDataBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean<SnsDiggDataBean> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showDiggList(baseBean.getData().getList());
                            } else {
                                mRootView.showPublishSuccess();
                            }
                        } else {
                            mRootView.showPublishSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error reaches errorHandler before the view callback.
                        super.onError(t);
                        mRootView.showPublishSuccess();
                    }
                });
    }

    /**
     * Fetches comment page `page` for weiboId. On success with data, showComment gets the whole
     * data bean, not just a list. Every other outcome calls showReplySuccess().
     */
    public void loadComments(String weiboId, int page) {
        mModel.loadCommentPage(weiboId, page)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showLoadCommentsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideLoadCommentsLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsCommentDataBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsCommentDataBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean<SnsCommentDataBean> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showComment(baseBean.getData());
                            } else {
                                mRootView.showReplySuccess();
                            }
                        } else {
                            mRootView.showReplySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so errorHandler also handles this failure.
                        super.onError(t);
                        mRootView.showReplySuccess();
                    }
                });
    }

    /**
     * Publishes content under weiboId. isSuccess() true calls showLikeSuccess(), while a false
     * flag, a null bean or an error calls showUnlikeSuccess().
     */
    public void postComment(String weiboId, String content) {
        // RetryWithDelay(0, 2) allows no retries: a comment is not idempotent, so a failing one is
        // sent only once.
        mModel.publishComment(weiboId, content)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showPostCommentLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hidePostCommentLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.showLikeSuccess();
                            } else {
                                mRootView.showUnlikeSuccess();
                            }
                        } else {
                            mRootView.showUnlikeSuccess();
                        }
                    }

                    // No super.onError here, so errorHandler is skipped and only the view is told.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showUnlikeSuccess();
                    }
                });
    }

    /**
     * Sends content as a reply to commentId on weiboId. Success calls showDeleteSuccess(), and a
     * false flag, null bean or error calls showEmpty().
     */
    public void postReply(String weiboId, String commentId, String content) {
        // retryWhen resubscribes the publishReply call up to 3 more times on error.
        mModel.publishReply(weiboId, commentId, content)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showPostReplyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hidePostReplyLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.showDeleteSuccess();
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    // Like postComment, the failure stays out of errorHandler; only showEmpty()
                    // runs.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * Fetches the post through the model's loadComment. Success with data calls showWeibo with it,
     * and any other outcome calls refreshComment(); an error also goes to errorHandler first.
     */
    public void loadWeibo(String weiboId) {
        mModel.loadComment(weiboId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showLoadWeiboLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideLoadWeiboLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsNewWeiboBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsNewWeiboBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean<SnsNewWeiboBean> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showWeibo(baseBean.getData());
                            } else {
                                mRootView.refreshComment();
                            }
                        } else {
                            mRootView.refreshComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshComment();
                    }
                });
    }

    /**
     * Calls likeComment for commentId. On success the view gets showDiggToggled(commentId).
     */
    public void collectWeibo(String commentId) {
        mModel.likeComment(commentId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showDigWeiboLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideDigWeiboLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            // Unlike the loaders, a failure here carries text. A false flag shows
                            // the bean's own getMessage(), while a null bean or a stream error
                            // shows the fixed 操作失败 string.
                            if (baseBean.isSuccess()) {
                                mRootView.showDiggToggled(commentId);
                            } else {
                                mRootView.showPublishError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showPublishError("操作失败");
                        }
                    }

                    // errorHandler is bypassed; the fixed string is the only report of the error.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showPublishError("操作失败");
                    }
                });
    }

    /**
     * Calls unlikeComment for commentId. Success calls showReplyError(commentId), and failures go
     * to showLikeError with the bean's message or the fixed string.
     */
    public void cancelDig(String commentId) {
        mModel.unlikeComment(commentId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showCancelDigLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideCancelDigLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.showReplyError(commentId);
                            } else {
                                mRootView.showLikeError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showLikeError("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showLikeError("操作失败");
                    }
                });
    }

    /**
     * Calls deleteComment for commentId, wrapped by the Collect loading pair. Every pair calls the
     * same view methods, so which pair a method uses does not change behaviour. Success calls
     * showUnlikeError(commentId), and failures go to showDeleteError.
     */
    public void digWeibo(String commentId) {
        mModel.deleteComment(commentId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeiboDetailPresenter.this.showCollectWeiboLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeiboDetailPresenter.this.hideCollectWeiboLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            // A false flag passes the bean's own message; only a null bean or a
                            // stream error falls back to the fixed string.
                            if (baseBean.isSuccess()) {
                                mRootView.showUnlikeError(commentId);
                            } else {
                                mRootView.showDeleteError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showDeleteError("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showDeleteError("操作失败");
                    }
                });
    }

    /**
     * Base teardown runs first, then the four references are dropped, so a request method called
     * afterward would build its subscriber with a null errorHandler.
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

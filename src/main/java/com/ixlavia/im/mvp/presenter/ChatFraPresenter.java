/*
 * Runs four server requests for a chat screen: fetch a notice, save a message, clear a chat record
 * and query mute status. Each one wraps a model observable in the same chain. The chain subscribes
 * on an IO thread, retries failures, runs loading hooks, delivers results on the main thread, and
 * is disposed with the view's lifecycle. Only notice and mute results reach the view. Save and
 * clear responses are accepted without any view update. Every onError override leaves the view
 * untouched.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.body.SaveMessageBody;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class ChatFraPresenter extends BasePresenter<ChatFraContract.Model, ChatFraContract.View2> {
    /**
     * errorHandler is handed to each ErrorHandleSubscriber below. The other three fields are only
     * cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ChatFraPresenter(ChatFraContract.Model model, ChatFraContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public void fetchNotice(String consumerId, String sessionId, String userId) {
        // The first subscribeOn puts the model call on an IO thread. The second makes
        // doOnSubscribe run on the main thread. RetryWithDelay(3, 2) resubscribes up to three
        // times, two seconds apart. For example, a request that keeps failing makes four attempts
        // over about six seconds before onError fires.
        mModel.loadNotice(consumerId, sessionId, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showNoticeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideNoticeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<IMNoticeBean>>(errorHandler) {
                    // super.onError is not called, so the failure also skips RxErrorHandler and
                    // nothing is shown.
                    @Override
                    public void onError(Throwable t) {

                    }

                    public void handleNotice(IMHostBaseBean<IMNoticeBean> noticeBaseBean) {
                        // The view is called only when the response is non-null, successful and
                        // carries content. Any other response is dropped without a callback.
                        if (noticeBaseBean != null && noticeBaseBean.isSuccess() &&
                                noticeBaseBean.getContent() != null) {
                            mRootView.showNotice(noticeBaseBean.getContent());
                        }
                    }

                    @Override
                    public void onNext(IMHostBaseBean<IMNoticeBean> t) {
                        handleNotice(t);
                    }
                });
    }

    public void saveMessage(String consumerId, String discussion_id, String sessionId,
                            String type, String chatid, String chatName,
                            String chatcontent, String uid, String user_name) {
        // The nine strings go to SaveMessageBody in exactly this order, so any change to its
        // constructor must keep the same order.
        SaveMessageBody body = new SaveMessageBody(consumerId, discussion_id, sessionId,
                type, chatid, chatName, chatcontent, uid, user_name);
        mModel.saveMessage(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    // The save response is received but not inspected. Success and failure look
                    // the same to the caller.
                    public void handleSave(IMHostBaseBean resultBaseBean) {
                    }

                    @Override
                    public void onNext(IMHostBaseBean t) {
                        handleSave(t);
                    }
                });
    }

    public void clearChatRecord(String consumerId, String sessionId, String assistantId) {
        // The chain is the same as in fetchNotice: IO subscription, three retries two seconds
        // apart, main-thread delivery and lifecycle binding.
        mModel.submitRecord(consumerId, sessionId, assistantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showClearLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideClearLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    // The clear response is ignored, so the view gets no confirmation that the
                    // record was cleared.
                    public void handleClear(IMHostBaseBean resultBaseBean) {
                    }

                    @Override
                    public void onNext(IMHostBaseBean t) {
                        handleClear(t);
                    }
                });
    }

    public void queryMute(String consumerId, String sessionId, String userId) {
        mModel.getMuteStatus(consumerId, sessionId, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showMuteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideMuteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<MuteBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    public void handleMute(IMHostBaseBean<MuteBean> muteBaseBean) {
                        // Only success is checked here. The content may be null and is passed to
                        // showMuteStatus as is.
                        if (muteBaseBean != null && muteBaseBean.isSuccess()) {
                            mRootView.showMuteStatus(muteBaseBean.getContent());
                        }
                    }

                    @Override
                    public void onNext(IMHostBaseBean<MuteBean> t) {
                        handleMute(t);
                    }
                });
    }

    /**
     * These hooks do nothing. Being static, they could not reach mRootView, unlike the instance
     * hooks in the chat record presenters.
     */
    private static void showNoticeLoading(Disposable disposable)
            throws Exception {

    }

    private static void hideNoticeLoading() throws Exception {

    }

    private static void showSaveLoading(Disposable disposable)
            throws Exception {

    }

    private static void hideSaveLoading() throws Exception {

    }

    private static void showClearLoading(Disposable disposable)
            throws Exception {

    }

    private static void hideClearLoading() throws Exception {

    }

    private static void showMuteLoading(Disposable disposable)
            throws Exception {

    }

    private static void hideMuteLoading() throws Exception {

    }

    @Override
    public void onDestroy() {
        // Clears the held references after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

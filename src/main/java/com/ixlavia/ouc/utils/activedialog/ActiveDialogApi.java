/*
 * Sends the two message requests through the app's Retrofit service and reports back to one
 * ActiveDialogListener. Both use one RxJava chain: the call runs on an io thread,
 * RetryWithDelay(3, 2) retries it up to three times two seconds apart, and the answer reaches an
 * ErrorHandleSubscriber on the main thread that passes errors to the app's rxErrorHandler.
 * reportShown passes on a message's content with its id, or calls onClear once the retries fail;
 * reportRead calls no listener method.
 */
package com.ixlavia.ouc.utils.activedialog;

import android.content.Context;

import com.ixlavia.ouc.mvp.model.api.ActivityApi;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.utils.ArmsUtils;

public class ActiveDialogApi {
    private ActiveDialogListener listener;

    public ActiveDialogApi(ActiveDialogListener listener) {
        this.listener = listener;
    }

    private static void hideUserLoading() throws Exception {

    }

    private static void showUserLoading(Disposable d) throws Exception {

    }

    private static void hideShownLoading() throws Exception {

    }

    private static void showShownLoading(Disposable d) throws Exception {

    }


    public void reportRead(Context context, String messageUserId) {
        // With no onError override, a failure that outlasts the retries reaches only the
        // rxErrorHandler.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ActivityApi.class).markMessageRead(messageUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUserLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserLoading())
                .subscribe(new ErrorHandleSubscriber<String>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    public void onRead(String string) {
                    }

                    @Override
                    public void onNext(String s) {
                        onRead(s);
                    }
                });
    }


    /**
     * messageId is final because it is returned with the content, so the manager can find the
     * fragment registered under it.
     */
    public void reportShown(Context context, String userId, final String messageId) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ActivityApi.class).getMessageFrame(userId, messageId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showShownLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideShownLoading())
                .subscribe(new ErrorHandleSubscriber<ActiveDialogBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    // Forwards content only for code 200 and non-null content; any other answer is
                    // dropped without calling onClear.
                    public void handleDialog(ActiveDialogBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() != 200) {
                            return;
                        }

                        if (bean.getContent() == null) {
                            return;
                        }

                        listener.updateDialog(messageId, bean.getContent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first hands the error to the rxErrorHandler; this runs
                        // only after the retries are used up.
                        super.onError(t);
                        listener.onClear();
                    }

                    @Override
                    public void onNext(ActiveDialogBean dialogBean) {
                        handleDialog(dialogBean);
                    }
                });
    }
}

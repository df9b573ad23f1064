/*
 * Sends the box requests through the app's Retrofit service and hands results to the one
 * ActiveBoxListener given at construction. Each method builds the same RxJava chain: the call runs
 * on an io thread, RetryWithDelay retries it, and the answer reaches an ErrorHandleSubscriber on
 * the main thread, which passes errors to the app's rxErrorHandler. fetchBoxList and
 * fetchActiveInfo hand back the page id they were called with, so the listener can ignore answers
 * for an earlier page. reportClick calls no listener method.
 */
package com.ixlavia.ouc.utils.activebox;

import android.content.Context;

import com.ixlavia.ouc.mvp.model.api.ActivityApi;
import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBaseBean;
import com.ixlavia.ouc.mvp.model.bean.BoxWrapperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.utils.ArmsUtils;

public class ActiveBoxApi {
    private ActiveBoxListener listener;

    public ActiveBoxApi(ActiveBoxListener listener) {
        this.listener = listener;
    }

    private static void hideBoxListLoading() throws Exception {

    }

    private static void showBoxListLoading(Disposable d) throws Exception {

    }

    private static void hideReportLoading() throws Exception {

    }

    private static void showReportLoading(Disposable d) throws Exception {

    }

    private static void hideActiveLoading() throws Exception {

    }

    private static void showActiveLoading(Disposable d) throws Exception {

    }

    /**
     * pageId is final because the subscriber hands it back with both the list and the retry
     * request.
     */
    public void fetchBoxList(Context context, String osName, String userNo, final String pageId, String courseId) {
        // doOnSubscribe sits above subscribeOn(mainThread), so its callback runs on the main
        // thread while the request runs on io. RetryWithDelay(3, 2) resubscribes up to three
        // times, two seconds apart, before onError is reached.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ActivityApi.class).getActivityContents(osName, userNo, pageId, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showActiveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideActiveLoading())
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean<BoxWrapperBean>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    // A null body, a failure flag, or missing or empty data ends here with no
                    // callback, so neither the list nor a retry follows.
                    public void handleBoxList(ActiveBoxBaseBean<BoxWrapperBean> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()
                                && baseBean.getData() != null
                                && baseBean.getData().getActiveBoxList() != null
                                && baseBean.getData().getActiveBoxList().size() > 0) {
                            listener.onBoxListLoaded(pageId, baseBean.getData().getActiveBoxList());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached only after the inner retries are used up. In ActiveBoxManager,
                        // retryActive sends this box-list request again.
                        listener.retryActive(pageId);
                    }

                    @Override
                    public void onNext(ActiveBoxBaseBean<BoxWrapperBean> baseBean) {
                        handleBoxList(baseBean);
                    }
                });
    }


    /**
     * The service takes courseContentId last, after userId, unlike this method's order.
     */
    public void reportClick(Context context, String entrance, String classId, String courseContentId, String adid, String userId) {
        // With no onError override, a failure that outlasts the retries goes only to the
        // rxErrorHandler.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ActivityApi.class).recordLoginLog(entrance, classId, adid, userId, courseContentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showBoxListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBoxListLoading())
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    public void handleReport(ActiveBoxBaseBean baseBean) {

                    }

                    @Override
                    public void onNext(ActiveBoxBaseBean baseBean) {
                        handleReport(baseBean);
                    }
                });
    }

    public void fetchActiveInfo(Context context, final String pageId, String entrance, String className, String adname) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ActivityApi.class).recordLoginLogWithUser(pageId, entrance, className, adname)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showReportLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideReportLoading())
                .subscribe(new ErrorHandleSubscriber<ActiveBoxBaseBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    public void handleActiveInfo(ActiveBoxBaseBean baseBean) {

                        // The answer's content is not checked, so any delivered answer counts as
                        // success.
                        listener.onActiveSuccess(pageId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // In ActiveBoxManager, retryBox calls fetchActiveInfo again, under its own
                        // cap of three calls per start.
                        listener.retryBox(pageId);
                    }

                    @Override
                    public void onNext(ActiveBoxBaseBean baseBean) {
                        handleActiveInfo(baseBean);
                    }
                });
    }

}

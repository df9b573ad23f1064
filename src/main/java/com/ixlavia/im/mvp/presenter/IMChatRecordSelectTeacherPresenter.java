/*
 * Fetches a page of group teachers and gives them to the view, with a loading indicator around the
 * request. The request runs on an IO thread, retries failures, delivers on the main thread and is
 * disposed with the view's lifecycle. Three outcomes are possible. A successful response with
 * content passes that content to showTeachers. Any other non-null response passes null. A missing
 * response shows a resource error message. A failed request reports to RxErrorHandler and then
 * tells the view that loading failed.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.R;
import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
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

public class IMChatRecordSelectTeacherPresenter extends BasePresenter<ChatRecordTeacherContract.Model, ChatRecordTeacherContract.View2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public IMChatRecordSelectTeacherPresenter(ChatRecordTeacherContract.Model model, ChatRecordTeacherContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchTeachers(String consumerId, int page, int type, String sessionId) {
        // The arguments are forwarded in the same order. A persistent failure makes four attempts,
        // two seconds apart, before onError.
        mModel.loadGroupTeachers(consumerId, page, type, sessionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showTeacherLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTeacherLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<ImGroupMembersBean>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets RxErrorHandler process the failure before
                        // onLoadFailed tells the view.
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }

                    public void handleTeachers(IMHostBaseBean<ImGroupMembersBean> teacherBaseBean) {
                        if (teacherBaseBean != null) {
                            // showTeachers must accept null, because an unsuccessful response or
                            // missing content passes null to it.
                            if (teacherBaseBean.isSuccess() && teacherBaseBean.getContent() != null) {
                                mRootView.showTeachers(teacherBaseBean.getContent());
                            } else {
                                mRootView.showTeachers(null);
                            }
                        } else {
                            // application must have been set before this point, because the error
                            // text is read from its resources.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onNext(IMHostBaseBean<ImGroupMembersBean> t) {
                        handleTeachers(t);
                    }
                });
    }

    private void showTeacherLoading(Disposable disposable)
            throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally calls this on completion, on error or on disposal, so the loading indicator never
     * stays visible.
     */
    private void hideTeacherLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After that, the held references, including the application
        // used for error text, are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads a course's comments and submits replies through the model, driving the view's loading,
 * list, success and error states. Both public methods use one RxJava chain shape: the model call
 * runs on the io scheduler with up to three retries. The loading state is shown on the main thread
 * at subscribe and hidden when the stream ends or is disposed, and the stream is bound to the
 * view's lifecycle. loadComments flattens the returned items into sub-beans before handing them
 * over with the page count; submitComment only reports success. Any error in either method goes
 * through the shared error handler and then to showCommentError.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentItemBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCourseCommentPresenter extends BasePresenter<StudyCourseCommentContract.Model, StudyCourseCommentContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCourseCommentPresenter(StudyCourseCommentContract.Model model, StudyCourseCommentContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * The submit-named pair and the plain pair call the same view methods, so whichever pair a
     * chain uses, the view sees one showLoading and one hideLoading per request.
     */
    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 获取课程评论
     */
    public void loadComments(String course, String classNum) {
        mModel.loadComments(course, classNum).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCourseCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCourseCommentBean commentGsonBean) {
                        showComments(commentGsonBean);
                    }

                    public void showComments(StudyCourseCommentBean bean) {
                        // A null bean calls no view method, so the view gets neither data nor a
                        // message.
                        if (bean != null) {
                            // Each item contributes its getMap() result in order, so three items
                            // give a three-element list. A null or empty item list leaves subBeans
                            // empty, but the page count from getPages is still passed on.
                            List<StudyCourseCommentSubBean> subBeans = new ArrayList<>();
                            List<StudyCourseCommentItemBean> itemBeans = bean.getAllDynaList();
                            if (itemBeans != null && itemBeans.size() != 0) {
                                for (StudyCourseCommentItemBean item : itemBeans) {
                                    subBeans.add(item.getMap());
                                }
                            }
                            mRootView.showComments(bean.getPages(), subBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports first, then the view switches to its comment
                        // error state; loading and submitting share this one state.
                        super.onError(t);
                        mRootView.showCommentError();
                    }
                });
    }

    /**
     * 提交评论数据
     *
     * @param dymcId
     * @param dymcRep
     */
    public void submitComment(String dymcId, String dymcRep) {
        // The reply is sent through loadCommentReplies with the comment id and reply text. With
        // the retry step, a failing submit can be attempted up to four times before
        // showCommentError is reached.
        mModel.loadCommentReplies(dymcId, dymcRep).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCourseCommentSubBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCourseCommentSubBean commentGsonBean) {
                        showCommentResult(commentGsonBean);
                    }

                    public void showCommentResult(StudyCourseCommentSubBean bean) {
                        // Only a non-null result counts as success; none of its fields are
                        // inspected.
                        if (bean != null) {
                            mRootView.showSubmitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCommentError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

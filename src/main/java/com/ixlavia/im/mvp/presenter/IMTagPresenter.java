/*
 * Handles tags for a student screen. It loads assigned tags through loadStudentTags, loads teacher
 * tags through loadTeacherTags, and adds a tag through addTag. Each method sends one request
 * through the model and runs it on the io scheduler with up to three retries. It then observes the
 * result on the main thread, bound to the view's lifecycle. Only addTag shows a loading indicator.
 * Unsuccessful responses and errors each map to one fallback callback: onLoadStart for loadTags,
 * onRetry for addTag, and onFinish for searchTags.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.StudentTagContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.body.AddStudentTagBody;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;

/**
 * 学生标签
 */

public class IMTagPresenter extends BasePresenter<StudentTagContract.Model, StudentTagContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public IMTagPresenter(StudentTagContract.Model model, StudentTagContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Asks loadStudentTags for user. Success sends the list to showStudentTags; a null or
     * unsuccessful response or a final error calls onLoadStart.
     */
    public void loadTags(String user) {

        // doOnSubscribe and doFinally are empty here, so no loader appears. The second subscribeOn
        // affects only that empty hook, not where the request runs.
        mModel.loadStudentTags(user)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<TagBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<TagBean>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.showStudentTags(data.getContent());
                            } else
                                mRootView.onLoadStart();
                        } else
                            mRootView.onLoadStart();
                    }

                    // Replaces the default error path so the view still gets onLoadStart after the
                    // retries fail.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadStart();
                    }

                });
    }

    /**
     * Posts addTagBody through mModel.addTag while the loader is shown. Success calls onComplete;
     * anything else calls onRetry. Because retryWhen resubscribes on failure, the same add request
     * can be sent up to four times in total.
     */
    public void addTag(AddStudentTagBody addTagBody) {
        mModel.addTag(addTagBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal, so the loader from doOnSubscribe is
                    // always cleared.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.onComplete();
                            } else
                                mRootView.onRetry();
                        } else
                            mRootView.onRetry();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onRetry();
                    }

                });
    }

    /**
     * Fetches loadTeacherTags for user and sends a successful list to showTeacherTags. A null,
     * unsuccessful or failed result calls onFinish.
     */
    public void searchTags(String user) {

        mModel.loadTeacherTags(user)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<TagBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<TagBean>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.showTeacherTags(data.getContent());
                            } else
                                mRootView.onFinish();
                        } else
                            mRootView.onFinish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFinish();
                    }

                });
    }

    /**
     * Clears the injected references once the base presenter has torn down.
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

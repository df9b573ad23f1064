/*
 * Drives a personal info screen. Each public method sends one request through the model and sends
 * the single response back to the view. All five methods share one pipeline. The request runs on
 * the io scheduler and a failure is retried. The result is observed on the main thread, and the
 * subscription is tied to the view's lifecycle. saveInfo and saveField wrap their request in
 * showLoading and hideLoading; the other three run without a loader. Unsuccessful responses and
 * errors map to one fallback callback per method, except in muteStudent and loadTeachers, which
 * ignore them.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.PersonalInfoContract;
import com.ixlavia.im.mvp.model.bean.IMFindTeacherBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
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
 * 个人信息
 */

public class IMPersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public IMPersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Fetches tags for userId through loadPersonalTags. A successful response sends its content to
     * showTags; a null response, an unsuccessful one, or an error after the retries calls
     * onRefresh.
     */
    public void loadTags(String userId) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook, so any view call placed there
        // runs on the UI thread. RetryWithDelay(3, 2) resubscribes up to three times with a
        // two-second pause, so onError arrives only after four failed attempts.
        mModel.loadPersonalTags(userId)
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
                        // A null body and an unsuccessful body lead to the same onRefresh call as
                        // a transport error.
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.showTags(data.getContent());
                            } else
                                mRootView.onRefresh();
                        } else
                            mRootView.onRefresh();
                    }

                    // Overrides the subscriber's error path so that, once retries are used up, the
                    // view still gets onRefresh.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onRefresh();
                    }

                });


    }


    /**
     * Sends body for userId through mModel.muteStudent. Success calls onMuteEnabled; a null or
     * unsuccessful response or an error calls onFinish.
     */
    public void saveInfo(String userId, String body){
        mModel.muteStudent(userId,body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn that follows, before the
                    // request is made.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or lifecycle disposal, so the loader
                    // shown above is always hidden.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.onMuteEnabled();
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
     * Queries mModel.getMuteStatus with userId, reason and body. Only a non-null, successful
     * response reaches the view, through showMuteStatus.
     */
    public void muteStudent(String userId, String reason, String body) {
        mModel.getMuteStatus(userId, reason, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<MuteBean>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<MuteBean> data) {
                        if (data != null && data.isSuccess()) {
                            mRootView.showMuteStatus(data.getContent());
                        }
                    }

                    // Errors are dropped here, so the view gets no callback and keeps its current
                    // state.
                    @Override
                    public void onError(Throwable t) {

                    }

                });
    }

    /**
     * Fetches the list from loadFindTeachers for user. Like muteStudent, it updates the view only
     * on success and has no callback for failures.
     */
    public void loadTeachers(String user) {

        mModel.loadFindTeachers(user)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<IMFindTeacherBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<IMFindTeacherBean>> data) {
                        if (data != null && data.isSuccess()) {
                            mRootView.showFindTeachers(data.getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }


                });
    }






    /**
     * Sends field for userId through mModel.unmuteStudent while the loader is shown. Success calls
     * onComplete; any other outcome calls onRetry.
     */
    public void saveField(String userId, String field) {
        mModel.unmuteStudent(userId, field)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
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
     * Releases the injected helpers after the base teardown. Any request started after this would
     * hand a null errorHandler to its subscriber.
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

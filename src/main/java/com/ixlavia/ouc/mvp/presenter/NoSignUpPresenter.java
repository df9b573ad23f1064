/*
 * Serves a sign-up screen with three requests: courses open for choice by source, whether a gift
 * can be claimed for a type, source and mobile, and teacher info by source. Each builds the same
 * RxJava chain: an IO-thread request, retries, a main-thread loading indicator around the stream,
 * and lifecycle binding. It hands the cast HostSignBean reply to a handler that forwards its data
 * to the view only when the status is 200. The show/hide helpers call the same two view methods.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 未报名页面presenter
 */
public class NoSignUpPresenter extends BasePresenter<CourseChoiceContract.Model, CourseChoiceContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NoSignUpPresenter(CourseChoiceContract.Model model, CourseChoiceContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideChoiceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showChoiceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Unlike the other hide helpers, this one tolerates a null view instead of dereferencing
     * mRootView directly.
     */
    private void hideGiftLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    private void showGiftLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 课程报名-加载可报名课程
     */
    public void loadChoiceCourses(String source){
        // Up to 3 retries 2 seconds apart resubscribe only the request; the indicator is shown
        // once and hidden by doFinally on any outcome.
        mModel.loadChoiceCourses(source)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showChoiceLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideChoiceLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleChoiceCourses((HostSignBean<ChoiceCourseBean>) value);
                    }

                    private void handleChoiceCourses(HostSignBean<ChoiceCourseBean> choiceCourseBean){
                        // Only status 200 reaches the view, and the data passed may itself be
                        // null. Null replies and other statuses are dropped with no message.
                        if (choiceCourseBean != null && choiceCourseBean.getStatus() == 200){
                            mRootView.showChoiceCourses(choiceCourseBean.getData());
                        }
                    }
                });
    }

    /**
     * 检查是否可领取赠礼
     */
    public void checkGift(String type, String source, String mobile){
        mModel.loadGifts(type, source, mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showGiftLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideGiftLoading();
                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleGift((HostSignBean<CheckGiftBean>) value);
                    }

                    private void handleGift(HostSignBean<CheckGiftBean> giftBean){
                        // Same rule: status 200 forwards the gift data, anything else is ignored
                        // silently.
                        if (giftBean != null && giftBean.getStatus() == 200){
                            mRootView.showGift(giftBean.getData());
                        }
                    }
                });
    }

    public void loadTeacherInfo(String source){
        mModel.loadTeacherInfo(source)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleTeacherInfo((HostSignBean<TeacherInfoBean>) value);
                    }

                    private void handleTeacherInfo(HostSignBean<TeacherInfoBean> teacherBean){
                        // A null reply or non-200 status leaves the view unchanged.
                        if (teacherBean != null && teacherBean.getStatus() == 200){
                            //查询教师信息成功
                            mRootView.showTeacherInfo(teacherBean.getData());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown so a destroyed presenter keeps no Application reference.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

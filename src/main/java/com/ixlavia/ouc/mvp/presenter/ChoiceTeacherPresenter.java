/*
 * Backs a teacher-choice screen with three calls: listing teacher videos, submitting a teacher
 * choice, and selecting a teacher by id. Each call runs its request on an io thread, retries up to
 * 3 times 2 seconds apart, shows loading once through its own helper pair, hides it in doFinally
 * on the main thread, and is bound to the view's lifecycle. Only a non-null response with status
 * 200 reaches the view, as the video list or a success callback. Other responses are dropped, and
 * errors go to the injected error handler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChoiceTeacherPresenter extends BasePresenter<ChoiceTeacherContract.Model, ChoiceTeacherContract.View2> {

    /**
     * Shared by all three subscribers for failure handling.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public ChoiceTeacherPresenter(ChoiceTeacherContract.Model model, ChoiceTeacherContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The three show/hide pairs behave the same. Each request uses its own pair.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribeSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinallySubmit() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribeList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinallyList() throws Exception {
        mRootView.hideLoading();
    }

    public void loadTeachers() {
        // The response wraps a List of TeacherVideoBean. Other calls here read a raw HostSignBean.
        mModel.loadTeacherVideos()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribeList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinallyList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<List<TeacherVideoBean>>>(errorHandler) {
                    @Override
                    public void onNext(HostSignBean<List<TeacherVideoBean>> bean) {
                        // Short-circuit order keeps getStatus off a null bean. Status 200 passes
                        // bean.getData() to showTeacherVideos.
                        if (null != bean && bean.getStatus() == 200) {
                            mRootView.showTeacherVideos(bean.getData());
                        }
                    }
                });

    }


    public void chooseTeacher(int ouc_id, String subject_id, String coupon_id, String subject_code, String type, String ixlavia_token) {
        // All six arguments are forwarded as given. A failed attempt is sent again up to 3 times,
        // 2 seconds apart, with the same ixlavia_token.
        mModel.submitTeacherChoice(ouc_id, subject_id, coupon_id, subject_code, type, ixlavia_token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribeSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinallySubmit())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(errorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        // Only status 200 calls showChoiceSuccess. Other statuses give no view
                        // feedback.
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                mRootView.showChoiceSuccess();
                            }
                        }
                    }
                });
    }

    public void loadTeacherDetail(String teacher_id) {
        // The teacher id is forwarded unchanged. Success ends in showSelectSuccess, not in a data
        // update.
        mModel.selectTeacher(teacher_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(errorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {

                        if (bean != null) {
                                // A non-200 status, such as 400, leaves the view without a call.
                                if (bean.getStatus() == 200) {
                                    mRootView.showSelectSuccess();
                            }
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields after the base class teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        // This presenter is not set up for event bus use.
        return false;
    }

}

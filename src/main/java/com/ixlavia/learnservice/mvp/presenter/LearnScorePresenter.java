/*
 * Loads three kinds of education data for one user, its education info, credit details and grades,
 * and shows each through its own view callback. The three query methods build the same chain: the
 * model call runs on an io thread with delayed retries, the loader is shown from the main thread
 * and hidden by doFinally, and the stream is bound to the view's lifecycle. Each can be called on
 * its own. All three drive the single loading indicator of the view, so when they run together the
 * first stream to end hides it for all. Failures show a fixed busy message and do not reach the
 * global error handler.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.EduInfoContract.EduInfoModel;
import com.ixlavia.learnservice.mvp.contract.EduInfoContract.EduInfoView;
import com.ixlavia.learnservice.mvp.model.bean.LearnCreditDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnUserEduInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnScorePresenter extends BasePresenter<EduInfoModel, EduInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnScorePresenter(EduInfoModel model, EduInfoView rootView) {
        super(model, rootView);
    }

    /**
     * The Grades, Credit and Edu show and dismiss pairs are identical; each calls the same
     * showLoading or hideLoading of the view.
     */
    private void dismissGradesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showGradesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void dismissCreditLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCreditLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void dismissEduLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showEduLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * retryWhen sits before doOnSubscribe, so up to three retries two seconds apart repeat only
     * the request while the loader stays up. The second subscribeOn puts the loader call on the
     * main thread.
     */
    public void queryEduInfo(String userId) {
        mModel.loadEduInfo(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showEduLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissEduLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnUserEduInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnUserEduInfoBean> baseBean) {
                        onSuccess(baseBean);
                    }


                    // Three outcomes: success with data shows the edu info, and a body with
                    // isSuccess() false or null data shows the server's own message. A null body
                    // shows the fixed busy message. For example, isSuccess() true with null data
                    // still ends in showError with getMessage().
                    private void onSuccess(LearnHostBaseBean<LearnUserEduInfoBean> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showEduInfo(baseBean.getData());
                            } else {
                                mRootView.showError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }

                    // super.onError is not called, so the exception is not passed to errorHandler;
                    // the user sees only the fixed busy message, and doFinally still hides the
                    // loader.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * Same chain and branches as queryEduInfo, but for the credit detail list. Its loader helpers
     * also drive the one shared indicator.
     */
    public void queryCreditDetails(String userId) {
        mModel.loadCreditDetails(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCreditLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissCreditLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<List<LearnCreditDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<List<LearnCreditDetailBean>> baseBean) {
                        onSuccess(baseBean);
                    }

                    // The list is shown as received, so an empty list still reaches
                    // showCreditDetails; only a failed status or null data falls back to the
                    // server message.
                    private void onSuccess(LearnHostBaseBean<List<LearnCreditDetailBean>> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showCreditDetails(baseBean.getData());
                            } else {
                                mRootView.showError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }

                    // Like the other two queries, this ends with the fixed message and skips the
                    // global handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * Grades follow the same pattern: request on io, loader on the main thread, results and errors
     * on the main thread through the lifecycle-bound subscriber.
     */
    public void queryGrades(String userId) {
        mModel.loadGrades(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showGradesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissGradesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<List<LearnGradesBean>>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<List<LearnGradesBean>> baseBean) {
                        onSuccess(baseBean);
                    }

                    // A non-null body with isSuccess() true and a non-null list, even an empty
                    // one, goes to showGrades; any other non-null body shows its message, and a
                    // null body shows the fixed text.
                    private void onSuccess(LearnHostBaseBean<List<LearnGradesBean>> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showGrades(baseBean.getData());
                            } else {
                                mRootView.showError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * The view and model are released by super.onDestroy; the injected helpers are dropped
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The base presenter registers on the event bus only when this returns true; nothing here
     * subscribes to events.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}

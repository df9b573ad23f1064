/*
 * Runs the term-course screen's server calls: course and term lists, address lookup, application
 * state, submitting an application and cancelling one. Each public method starts one request on
 * the model and sends the parsed result to the view. Course lists, the term list and the
 * application state are also written to the TermDataCache singleton before the view gets them, so
 * other screens can read them later. Calls do not depend on each other. Every request shows the
 * view's loading indicator and hides it again when the request ends.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.app.TermDataCache;
import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * Every request method builds the same chain: network work on the io scheduler, up to three
 * retries two seconds apart, a loading indicator on the main thread, results on the main thread,
 * and disposal when the view's lifecycle ends. Errors that remain after the retries go to
 * errorHandler through ErrorHandleSubscriber.
 */
public class CoursePresenter extends BasePresenter<TermCourseContract.Model, TermCourseContract.View2> {
    /**
     * errorHandler is passed to every ErrorHandleSubscriber, so it must be injected before any
     * request method is called. onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public CoursePresenter(TermCourseContract.Model model, TermCourseContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * 提交申请
     */
    public void submitCourse(int status,String ar, NewCourseBean empty) {
        // The status argument is not sent to the server. It is only passed back to showStatus when
        // the response's recResult equals "1". Any other recResult, a null body or null data
        // leaves the view unchanged, apart from the loading indicator being hidden.
        mModel.submitRepair(ar,empty).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<RepairResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean<RepairResultBean> entity) {
                        handleResult(entity);
                    }

                    void handleResult(BaseDataBean<RepairResultBean> result) {
                        if (result != null && result.getData() != null && "1".equals(result.getData().getRecResult())) {
                            mRootView.showStatus(status);
                        }
                    }
                });
    }

    /**
     * 请求申请状态
     */
    public void checkCourseState(String term) {
        // Here msgCode is compared as the string "200", unlike the integer checks in loadAddress
        // and cancelCourse.
        mModel.loadCheckState(term)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCheckLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(CheckStateGsonBean bean) {
                        if (bean != null && "200".equals(bean.getMsgCode())) {
                            CheckStateBean stateBean = bean.getData();
                            if (stateBean != null) {
                                // The state is cached before the view shows it, so a replayed tap
                                // meets the fee gate; a failed or empty response leaves the
                                // earlier cached state in place.
                                TermDataCache.getInstance().putCheckState(stateBean);
                                mRootView.showCheckState(stateBean);
                            }
                        }
                    }
                });
    }

    public void loadTermCourses(String year, String term, String ar) {
        // A course list that arrives is cached under a key built from the same year, term and ar
        // that were sent. A later cache lookup must pass identical values to find it.
        mModel.loadTermCourses(year, term, ar).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showTermLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTermLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TermCourseBean>>(errorHandler) {
                    // This runs only after the three retries have failed. super reports the error
                    // through errorHandler, then the view switches to its load-failed state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(BaseDataBean<TermCourseBean> entity) {
                        handleResult(entity);
                    }

                    void handleResult(BaseDataBean<TermCourseBean> bean) {
                        // A null body is ignored. Null data is shown to the view as a null
                        // TermCourseBean and does not touch the cache, so an earlier cached list
                        // for the same key stays.
                        if (bean != null) {
                            if (bean.getData() != null) {
                                //缓存
                                TermDataCache.getInstance().putCourse(TermDataCache.getInstance().buildQuery(year, term, ar), bean.getData());
                                mRootView.showTermCourses(bean.getData());
                            } else {
                                mRootView.showTermCourses((TermCourseBean) null);
                            }
                        }
                    }
                });
    }

    public void loadAddress(String ar) {
        // The view is updated only when msgCode equals 200. Any other code gives no view call.
        mModel.loadAddress(ar)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showAddressLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAddressLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<AddressGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean<AddressGsonBean> entity) {
                        handleResult(entity);
                    }

                    void handleResult(BaseDataBean<AddressGsonBean> bean) {
                        if (bean != null && bean.getMsgCode() == 200) {
                           mRootView.showAddress(bean.getData());
                        }
                    }
                });
    }

    public void cancelCourse(String ar) {
        // Cancelling goes through submitTermChoice with only ar. onCancelSuccess fires only on
        // msgCode 200. Other codes fail silently apart from hiding the loading indicator.
        mModel.submitTermChoice(ar)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCancelLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCancelLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(BaseDataBean bean) {
                        if (bean != null && bean.getMsgCode() == 200) {
                            mRootView.onCancelSuccess();
                        }
                    }
                });
    }

    public void loadTermWrapper(String ar) {
        // A term list that arrives replaces the one cached wrapper, which has no key. Null data
        // reaches showTerms as null and keeps the previous cached wrapper.
        mModel.loadTermList(ar)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showTermWrapperLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTermWrapperLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TermWrapperBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(BaseDataBean<TermWrapperBean> entity) {
                        handleResult(entity);
                    }

                    void handleResult(BaseDataBean<TermWrapperBean> bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                TermDataCache.getInstance().putTermWrapper(bean.getData());
                                mRootView.showTerms(bean.getData());
                            } else {
                                mRootView.showTerms((TermWrapperBean) null);
                            }
                        }
                    }
                });
    }


    /**
     * Each show/hide pair calls the same showLoading and hideLoading. The Disposable parameter and
     * the throws clause only match the lambda shapes of doOnSubscribe and doFinally.
     */
    private void showTermWrapperLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTermWrapperLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTermLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTermLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCancelLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCancelLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showAddressLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAddressLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped. Any request method
     * called after this has no errorHandler.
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

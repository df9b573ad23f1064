/*
 * Drives the student course screen: each public method sends one model request and hands the reply
 * to the view only when the reply's status field shows success. Every request uses the same chain.
 * The model call runs on an IO thread and is retried on failure. The loading indicator is shown on
 * the main thread at subscription and hidden in a finally step, and errors go to the shared
 * RxErrorHandler. The helper pairs all drive the same view indicator, so overlapping requests
 * share one spinner. loadCheckState is the one place that also writes outside the presenter, into
 * TermDataCache.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.app.TermDataCache;
import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class SchoolWorkPresenter extends BasePresenter<StudentCourseContract.Model, StudentCourseContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SchoolWorkPresenter(StudentCourseContract.Model model, StudentCourseContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Submits a course change for userName. count is not sent to the model; it only travels in the
     * closure, so the view gets it back through showCount when the server accepts the change.
     */
    public void saveNewCourse(final int count, String userName, NewCourseBean course) {
        // The first subscribeOn keeps the model call on IO, and the second, below doOnSubscribe,
        // puts the loading helper on the main thread. doFinally hides the indicator after success,
        // error or disposal.
        mModel.submitCourseChange(userName , course)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCourseLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCourseLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<RepairResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean<RepairResultBean> value) {
                        // Success means the data's recResult equals "1", and putting the literal
                        // first keeps a null recResult from throwing. With count 4 and recResult
                        // "1" the view gets showCount(4). With "0", or a missing data object,
                        // nothing is shown and only the indicator closes.
                        if (value != null && value.getData() != null && "1".equals(value.getData().getRecResult())){
                            mRootView.showCount(count);
                        }
                    }
                });
    }

    /**
     * Fetches the user's check state. The reply code here is compared as the string "200", unlike
     * the numeric checks in the other methods.
     */
    public void loadCheckState(String userName) {
        mModel.loadCheckState(userName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCheckStateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckStateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean value) {
                        if (value != null && "200".equals(value.getMsgCode())) {
                            CheckStateBean bean = value.getData();
                            if (bean != null) {
                                // The bean is cached before it is shown (only for a "200" reply that
                                // carries data), so a replayed tap meets the fee gate.
                                TermDataCache.getInstance().putCheckState(bean);
                                mRootView.showCheckState(bean);
                            }
                        }
                    }
                });
    }

    /**
     * Loads classmates for the given ids, passed to the model in the same order. The view is
     * called only when status is the number 200 and the data is non-null.
     */
    public void loadClassmates(String rrid, String rsid, String teacherOrStudentID) {
        mModel.loadClassmates(rrid, rsid, teacherOrStudentID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showClassmatesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideClassmatesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassmateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(ClassmateGsonBean value) {
                        if (value != null && value.getStatus() == 200){
                            if (value.getData() != null){
                                mRootView.showClassmates(value.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one is disposed at the fragment's DESTROY event instead of
     * through bindToLifecycle. It also reports failures to the view as well as to the error
     * handler.
     */
    public void loadSwitchCourses(String teacherEduId){
        mModel.loadSwitchCourses(teacherEduId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSwitchCourseLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSwitchCourseLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<SwitchCourseBean>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first, and then the view
                        // gets its own error state for the switch course list.
                        super.onError(t);
                        mRootView.showSwitchCoursesError();
                    }

                    @Override
                    public void onNext(HostBaseBean<List<SwitchCourseBean>> value) {
                        // A code other than 200, or a null list, leaves the view unchanged, while
                        // an empty list still reaches showSwitchCourses.
                        if (value != null && 200 == value.getCode()){
                            List<SwitchCourseBean> list = value.getData();
                            if (list != null){
                                mRootView.showSwitchCourses(list);
                            }
                        }
                    }
                });
    }

    public void loadAddress(String recID) {
        mModel.loadAddresses(recID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showAddressLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAddressLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<AddressGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean<AddressGsonBean> value) {
                        // On msgCode 200 the address data is handed to the view as it comes. Any
                        // other code leaves the view unchanged.
                        if (value != null && value.getMsgCode() == 200){
                            mRootView.showAddress(value.getData());
                        }
                    }
                });
    }

    /**
     * Submits the record for recID. The reply is read only for msgCode, and a 200 tells the view
     * to show its empty state.
     */
    public void submitRecord(String recID) {
        mModel.submitRequest(recID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean>(errorHandler) {
                    @Override
                    public void onNext(BaseDataBean value) {
                        if (value != null && value.getMsgCode() == 200){
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * Each request has its own show and hide pair, but every pair calls the same view methods. The
     * Disposable argument only matches the doOnSubscribe signature.
     */
    private void showClassmatesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideClassmatesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCourseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCourseLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showAddressLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAddressLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSwitchCourseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Only this hide helper checks mRootView for null, so the finally step does nothing if
     * mRootView is already null when it runs.
     */
    private void hideSwitchCourseLoading() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    private void showCheckStateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckStateLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus(){
        return false;
    }
}

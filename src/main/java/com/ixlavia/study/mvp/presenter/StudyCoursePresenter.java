/*
 * Loads the list of course periods, with no parameters, and passes it to the view. loadCourses
 * follows the same chain as the sibling presenters: the request runs on the io thread and is
 * retried up to three times, loading is shown once on the main thread and hidden on end or
 * dispose, and the stream is bound to the view's lifecycle. The response's result field selects
 * the outcome: "1" sends getPERIODLIST to showCoursePeriods, other values show the server message,
 * and a null bean shows the generic API error. Errors pass through the error handler and then to
 * showCoursePeriodsEmpty.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCoursePresenter extends BasePresenter<StudyCoursePeriodContract.Model, StudyCoursePeriodContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCoursePresenter(StudyCoursePeriodContract.Model model, StudyCoursePeriodContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 加载课程学期
     */
    public void loadCourses() {
        // Only the request itself runs on io; because of observeOn, everything from onNext onward
        // runs on the main thread, so the view calls below need no thread switch.
        mModel.loadCoursePeriods().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCoursePeriodGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCoursePeriodGsonBean coursePeriodGsonBean) {
                        showCoursePeriods(coursePeriodGsonBean);
                    }

                    public void showCoursePeriods(StudyCoursePeriodGsonBean bean) {
                        if (bean != null) {
                            // "1" is the only success value. A bean with any other result still
                            // counts as a delivered response, so the empty state is not shown and
                            // only the message appears.
                            if(bean.getResult().equals("1")){
                                mRootView.showCoursePeriods(bean.getPERIODLIST());
                            }else{
                                mRootView.showMessage(bean.getMsg());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCoursePeriodsEmpty();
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

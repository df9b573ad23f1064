/*
 * Loads the material list of a course through the model and hands it to the view. loadCourseData
 * runs the request on the io scheduler with up to three retries, shows loading once on the main
 * thread, hides it when the stream ends or is disposed, and ties the stream to the view's
 * lifecycle. A non-null list, even an empty one, reaches showCourseData, and a null list shows the
 * generic API error text. Errors go through the error handler and then to showCourseDataEmpty.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCourseDataContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCourseDataPresenter extends BasePresenter<StudyCourseDataContract.Model, StudyCourseDataContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCourseDataPresenter(StudyCourseDataContract.Model model, StudyCourseDataContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Returns true, where every other presenter here that overrides this method returns false.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 加载课程资料
     */
    public void loadCourseData(String course) {
        mModel.loadCourseData(course).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StudyCourseDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyCourseDataBean> courseListGsonBean) {
                        showCourseData(courseListGsonBean);
                    }

                    public void showCourseData(List<StudyCourseDataBean> data) {
                        // An empty list is non-null, so it is passed to showCourseData as is
                        // rather than routed to the empty state, which only an error triggers.
                        if (data != null) {
                            mRootView.showCourseData(data);
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCourseDataEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriber built in loadCourseData reads mErrorHandler and mApplication, so no
        // request should start after these are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

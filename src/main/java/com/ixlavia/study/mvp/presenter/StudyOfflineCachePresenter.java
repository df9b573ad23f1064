/*
 * Loads a course's offline cache through the model and hands it to the view. loadOfflineCache
 * builds one RxJava chain. The model call runs on an IO thread with retries, and the view's
 * loading indicator is shown on subscribe and hidden in doFinally. Results come back on the main
 * thread, bound to the view's lifecycle. A non-null bean goes to showOfflineData, a null one gives
 * the api_error message, and a stream failure goes to the error handler and then to showNoData.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyOfflineContract;
import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;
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

/**
 * 离线缓存数据
 */
public class StudyOfflineCachePresenter extends BasePresenter<StudyOfflineContract.Model, StudyOfflineContract.View2> {

    /**
     * Not set by the constructor; onDestroy sets all four to null, so none may be used after it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyOfflineCachePresenter(StudyOfflineContract.Model model, StudyOfflineContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /*查询离线缓存*/
    public void loadOfflineCache(String courseId){
        // The first subscribeOn puts the model call on an IO thread, and the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread so
        // showLoading can touch the view. retryWhen resubscribes only the part above it, up to 3
        // times 2 seconds apart, so loading is shown once and hidden once after the last attempt.
        mModel.loadOfflineData(courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyOfflineBean>(errorHandler){

                    @Override
                    public void onNext(StudyOfflineBean studyOfflineBean){
                        handleData(studyOfflineBean);
                    }

                    public void handleData(StudyOfflineBean studyOfflineBean) {
                        if (null != studyOfflineBean){
                            mRootView.showOfflineData(studyOfflineBean);
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                    // super.onError passes the throwable to the RxErrorHandler; showNoData runs
                    // only after every retry has failed, and doFinally still hides loading.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showNoData();
                    }
                });
    }

    /**
     * Returning false keeps BasePresenter from registering this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads the electronic-board result for the given client and key and shows it in the view.
 * fetchEboardResult runs the model call on an IO thread with up to three retries two seconds
 * apart. It shows the loading indicator on the main thread when subscribing and hides it when the
 * stream ends or is disposed, with disposal tied to the view's lifecycle. A non-null
 * StudyEboardResultBean goes to showEboardResult, and errors are reported by the RxErrorHandler
 * before the view shows its load-error state.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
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
 * 电子黑板结果表现层
 *
 */
public class StudyEboardResultPresenter extends
        BasePresenter<StudyEboardResultContract.Model, StudyEboardResultContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyEboardResultPresenter(StudyEboardResultContract.Model model, StudyEboardResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchEboardResult(String client, String key) {
        // bindToLifecycle lets the view's own lifecycle choose when the stream is disposed, so the
        // view must provide Rx lifecycle events.
        mModel.loadEboardResult(client, key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyEboardResultBean>(errorHandler) {
                    @Override
                    public void onNext(StudyEboardResultBean studyEboardResultBean) {
                        handleEboardResult(studyEboardResultBean);
                    }

                    public void handleEboardResult(StudyEboardResultBean resultBean) {
                        // A null bean is answered with the api_error string, read from the
                        // application field.
                        if (resultBean != null) {
                            mRootView.showEboardResult(resultBean);
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then showLoadError. This callback is
                        // reached only after the three retries are used up.
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

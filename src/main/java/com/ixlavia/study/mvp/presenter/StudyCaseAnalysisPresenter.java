/*
 * Fetches a case analysis for a user, node and subject number, then shows it, an error message or
 * an empty state. loadCaseAnalysis runs the request on an io thread and shows loading when
 * subscribed. It delivers results on the main thread and hides loading when the stream ends or is
 * disposed along with the view's lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyCaseAnalysisPresenter extends BasePresenter<StudyCaseAnalyseContract.Model, StudyCaseAnalyseContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyCaseAnalysisPresenter(StudyCaseAnalyseContract.Model model, StudyCaseAnalyseContract.View2 rootView) {
        super(model,rootView);
    }

    public void loadCaseAnalysis(String userId, String nodeId, String subjNo) {
        // Allows up to three retries, 2 seconds apart, so the empty state appears only after the
        // fourth attempt fails. The first subscribeOn places the request on io. The later
        // mainThread one only moves the showLoading call in doOnSubscribe to the UI thread.
        mModel.loadCaseAnalyse(userId, nodeId, subjNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnFetch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterFetch)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCaseAnalyseBean>(errorHandler) {
                    @Override
                    public void onNext(StudyCaseAnalyseBean bean) {
                        handleCaseAnalyse(bean);
                    }

                    // super.onError passes the failure to the shared RxErrorHandler before the
                    // view switches to its empty state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCaseEmpty();
                    }

                    // A null bean shows the api_error text, which is read through application, so
                    // that field must be set before a response arrives.
                    private void handleCaseAnalyse(StudyCaseAnalyseBean calseAnalyse) {
                        if (calseAnalyse != null) {
                            mRootView.showCaseAnalyse(calseAnalyse);
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void showLoadingOnFetch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterFetch() throws Exception {
        mRootView.hideLoading();
    }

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

/*
 * Loads the marker pages and data for an edition and user and shows them, with a loading indicator
 * around the request and a load-failed state when the stream errors.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyMarkerContract;
import com.ixlavia.study.mvp.model.bean.StudyMarkerGsonBean;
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

public class StudyMarkerPresenter extends BasePresenter<StudyMarkerContract.Model,StudyMarkerContract.View2>{
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StudyMarkerPresenter(StudyMarkerContract.Model model, StudyMarkerContract.View2 rootView) {
        super(model,rootView);
    }

    private void showLoadingDialog(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void hideLoadingDialog()throws Exception{
        mRootView.hideLoading();
    }

    public void loadMarkers(String editionId,String userId){

        // The request runs on io and is retried up to three times two seconds apart; the indicator
        // is shown on the main thread at subscribe and hidden in doFinally whether the stream
        // completes, fails or is disposed.
        mModel.loadMarkers(editionId,userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideLoadingDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyMarkerGsonBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super lets errorHandler handle the error first; the view then switches
                        // to its failed state, which happens only after all retries are spent.
                        super.onError(t);
                        mRootView.showLoadFailed();
                    }

                    @Override
                    public void onNext(StudyMarkerGsonBean studyMarkerGsonBean) {
                        handleMarkers(studyMarkerGsonBean);
                    }

                    // A non-null bean passes its pages and its data to the view as two arguments;
                    // a null bean gives the API error message instead.
                    private void handleMarkers(StudyMarkerGsonBean bean){
                        if (bean!=null){
                            mRootView.showMarkers(bean.getPages(),bean.getData());
                        }else{
                            mRootView.showMessage(application.getString(R.string.api_error));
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
        // Collaborators are cleared after base cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}

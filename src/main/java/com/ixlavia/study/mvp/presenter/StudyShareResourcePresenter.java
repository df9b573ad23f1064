/*
 * Loads the shared resources for a wldm and passes their data list to the view. The model request
 * runs on an IO thread with up to three retries two seconds apart. The loading indicator is shown
 * on subscribe and hidden in doFinally, and bindToLifecycle ties the stream to the view's
 * lifecycle. A failure after the retries shows the share empty state, and a null bean shows the
 * api_error message.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyShareResourcePresenter extends BasePresenter<StudyShareResourceContract.Model, StudyShareResourceContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyShareResourcePresenter(StudyShareResourceContract.Model model, StudyShareResourceContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * bindToLifecycle disposes the stream at the lifecycle event paired with the one current at
     * subscription, rather than at a fixed DESTROY. The main-thread subscribeOn placed after
     * doOnSubscribe makes showLoadingView run on the UI thread, while the request itself stays on
     * IO.
     */
    public void loadShareResources(String wldm) {
        mModel.loadShareResources(wldm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyShareResoureGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyShareResoureGsonBean result) {
                        onShareResourcesLoaded(result);

                    }

                    // Reached only after every retry has failed. super passes the error to
                    // mErrorHandler before the empty state is shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showShareEmpty();
                    }
                });
    }

    /**
     * getDataList() is passed straight through, so a non-null bean whose list is null or empty
     * still reaches showShareResources, and the view must handle both cases.
     */
    private void onShareResourcesLoaded(StudyShareResoureGsonBean result) {
        if (result != null) {
            mRootView.showShareResources(result.getDataList());
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Clears the injected references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

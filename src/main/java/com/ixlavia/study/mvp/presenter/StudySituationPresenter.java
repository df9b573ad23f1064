/*
 * Fetches the study situation list, which takes no arguments, and shows its first entry. The
 * request runs on an IO thread with retries. Loading is shown on subscribe and hidden in doFinally
 * on the main thread, and bindToLifecycle ends the stream with the view. There is no onError
 * override here, so a failure after the retries goes only to the shared error handler and the view
 * gets no empty state.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.model.bean.StudySituationBean;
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

public class StudySituationPresenter extends BasePresenter<StudySituationContract.Model, StudySituationContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudySituationPresenter(StudySituationContract.Model model, StudySituationContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Up to three retries two seconds apart. The second subscribeOn moves only the doOnSubscribe
     * callback to the UI thread, and observeOn delivers the result there.
     */
    public void loadSituation() {
        mModel.loadSituation()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StudySituationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudySituationBean> result) {
                        onSituationLoaded(result);
                    }
                });
    }

    /**
     * A list of two beans shows only the first. A null or empty list shows the api_error string.
     */
    private void onSituationLoaded(List<StudySituationBean> result) {
        if (result != null && result.size() != 0) {
            mRootView.showSituation(result.get(0));
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * The base teardown runs before the injected references are dropped.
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

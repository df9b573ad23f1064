package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads roll information for a token and hands it to the view.
 */
public class RollPresenter extends BasePresenter<RollInfoContract.Model, RollInfoContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.c_2 mImageLoader;
    com.jess.arms.b.d mAppManager;


    public RollPresenter(RollInfoContract.Model model, RollInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only msgCode 200 shows data. Other codes and a null body end quietly: loading is hidden, but
     * neither showRollInfo nor loadRollInfoFailed is called.
     */
    public void fetchRollInfo(String token) {
        mModel.loadRollInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(com.jess.arms.c.i.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostStudyBean<RollInfoDataBean>>(mErrorHandler) {
                    // The base call passes the error to the shared handler first. The view then
                    // hears of the failure, which happens only on a stream error, after the
                    // retries are used up.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadRollInfoFailed();
                    }

                    @Override
                    public void onNext(HostStudyBean<RollInfoDataBean> hostStudyBean) {
                        handleRollInfo(hostStudyBean);
                    }

                    private void handleRollInfo(HostStudyBean<RollInfoDataBean> hostStudyBean) {
                        if (hostStudyBean != null) {
                            if (hostStudyBean.getMsgCode() == 200) {
                                mRootView.showRollInfo(hostStudyBean.getData());
                            }
                        }
                    }
                });

    }


    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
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

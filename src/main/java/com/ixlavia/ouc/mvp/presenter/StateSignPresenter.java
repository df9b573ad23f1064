/*
 * Handles a signature image: compressAndUpload shrinks the picture with Luban and uploads it, and
 * the view gets back the stored file path. submitSign sends a photo with zyh and a status code,
 * and loadSignStatus fetches the check state for xh. Every request shares one RxJava chain: IO
 * thread, retries, a main-thread loading indicator, lifecycle disposal, and errors sent to the
 * injected RxErrorHandler. Every handler here reports any reply that is not a success as
 * api_error.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.StateUploadContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StateSignPresenter extends BasePresenter<StateUploadContract.Model, StateUploadContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StateSignPresenter(StateUploadContract.Model model, StateUploadContract.View rootView){
        super(model, rootView);
    }

    /**
     * Always compresses before uploading. onStart is empty, so no loading indicator shows while
     * Luban works, and a compression error is only logged with no upload and no message to the
     * view. Images under 100 KB are left uncompressed.
     */
    public void compressAndUpload(String path){
        Luban.with(application).load(new File(path)).ignoreBy(100)
                .setTargetDir(Constants.LubanPath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadSignature(file);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }).launch();
    }

    /**
     * retryWhen is above doOnSubscribe, so RetryWithDelay(3, 2) repeats only the upload, up to 3
     * more tries 2 seconds apart, and the indicator appears once.
     */
    private void uploadSignature(File file){
        mModel.uploadPhoto(file).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateUploadPhotoGsonBean>(errorHandler) {
                    @Override
                    public void onNext(StateUploadPhotoGsonBean dataBean) {
                        handleUploadResult(dataBean);
                    }
                });
    }

    private void handleUploadResult(StateUploadPhotoGsonBean dataBean){
        // Only the first entry's FILE_PATH reaches the view. A null reply, a null list or an empty
        // list each show api_error.
        if (dataBean != null && dataBean.getResultList() != null && !dataBean.getResultList().isEmpty()){
            mRootView.showUploadedPhoto(dataBean.getResultList().get(0).getFILE_PATH());
        }else {
            mRootView.showMessage(application.getString(R.string.api_error));
        }
    }

    /**
     * The int status is passed straight to submitStateInfo, and the result goes through this
     * class's handleSubmitResult.
     */
    public void submitSign(String zyh, String photo, int status){
        mModel.submitStateInfo(zyh, photo, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateSbmitInfoBean>(errorHandler) {
                    @Override
                    public void onNext(StateSbmitInfoBean dataBean) {
                        handleSubmitResult(dataBean);
                    }
                });
    }

    public void loadSignStatus(String xh){
        mModel.loadCheckState(xh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCheckStateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideCheckStateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean dataBean) {
                        handleCheckState(dataBean);
                    }
                });
    }

    /**
     * Returns early on msgCode 200, compared as an int. A null reply and any other code, say 404,
     * both fall through to api_error, whereas the school-roll submit handler stays silent on other
     * codes.
     */
    private void handleSubmitResult(StateSbmitInfoBean dataBean){
        if (dataBean != null){
            if (200 == dataBean.getMsgCode()){
                mRootView.showSubmitSuccess();
                return;
            }
        }
        mRootView.showMessage(application.getString(R.string.api_error));
    }

    /**
     * msgCode is a String on this bean, hence the "200".equals check. On success the data goes to
     * showCheckState without a null check, so the view may receive null.
     */
    private void handleCheckState(CheckStateGsonBean dataBean){
        if (dataBean != null){
            if ("200".equals(dataBean.getMsgCode())){
                mRootView.showCheckState(dataBean.getData());
                return;
            }
        }
        mRootView.showMessage(application.getString(R.string.api_error));
    }

    /**
     * These helpers declare throws Exception to match RxJava's Consumer and Action callbacks,
     * whose lambdas may throw checked exceptions, so doOnSubscribe and doFinally can call them
     * directly.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCheckStateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckStateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Clears the injected references after the base teardown. The api_error branches and
     * compressAndUpload read application, so they have to run before this.
     */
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

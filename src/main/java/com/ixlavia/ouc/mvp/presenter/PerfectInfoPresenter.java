/*
 * Lets a user complete a profile in two steps. First, an image is compressed with Luban and
 * uploaded, and the first string of the response is shown. Second, a separate call submits a
 * head-photo value and a name. compressAndUpload is the entry point for the image and calls the
 * private uploadAvatar only after compression succeeds, so the loading indicator is shown during
 * compression, hidden, then shown again for the upload. Both network calls share the same
 * I/O-then-main-thread chain with retries, loading toggles and lifecycle binding. After a
 * successful submit, the cached session user info takes the new name and is saved, unless the
 * session is logged out.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * @desc 完善信息
 */
public class PerfectInfoPresenter extends BasePresenter<FileUploadContract.Model, FileUploadContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public PerfectInfoPresenter(FileUploadContract.Model model, FileUploadContract.View rootView) {
        super(model, rootView);
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The size argument is passed to the model unchanged along with the compressed file.
     */
    private void uploadAvatar(File file, String size) {
        mModel.uploadFile(file, size).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<String>> listHostBaseBean) {
                        handleUploadResult(listHostBaseBean);
                    }

                    public void handleUploadResult(HostBaseBean<List<String>> baseBean) {
                        if (baseBean != null) {
                            // Only code 200 counts as success, and the first element of the
                            // returned list goes to showSuccess. Other codes send the server
                            // message to showError.
                            if (baseBean.getCode() == 200) {
                                mRootView.showSuccess(baseBean.getData().get(0));
                            } else {
                                mRootView.showError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                });
    }

    /**
     * ignoreBy(100) leaves images of 100 KB or less uncompressed, and output files go to
     * Constants.LubanPath. For example, a 3 MB photo is compressed there first, while an 80 KB one
     * is handed to onSuccess as it is.
     */
    public void compressAndUpload(String filePath, String size) {
        Luban.with(mApplication)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(Constants.LubanPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Hiding the indicator before uploadAvatar lets the upload chain show its
                        // own indicator on subscribe.
                        mRootView.hideLoading();
                        uploadAvatar(file, size);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure the error is only printed and the indicator
                        // hidden. No upload runs and the view gets no message.
                        e.printStackTrace();
                        mRootView.hideLoading();
                    }
                }).launch();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * headPhoto and name are sent as given, and the lambda keeps name so it can update the session
     * on success.
     */
    public void submitPersonalInfo(String headPhoto, String name) {
        mModel.submitInfo(headPhoto, name).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean hostBaseBean) {
                        handleSubmitResult(hostBaseBean);
                    }

                    public void handleSubmitResult(HostBaseBean baseBean) {
                        if (baseBean != null) {
                            // This result is decided by isSuccess rather than a code check. On
                            // failure, the server text is shown as a warning.
                            if (baseBean.isSuccess()) {
                                if(!UserSession.getInstance().isLoggedOut()) {
                                    // The cached info bean is changed in place and then saved
                                    // through the session, so the stored copy carries the new name
                                    // too.
                                    UserSession.getInstance().getUserInfo().setName(name);
                                    UserSession.getInstance().saveUserInfo(mApplication, UserSession.getInstance().getUserInfo());
                                }
                                mRootView.submitSuccess();
                            }else{
                                mRootView.showWarning(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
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
        // The base teardown runs before the error handler, app manager, image loader and
        // application references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Handles the information form: an image is compressed, uploaded, and its returned value handed to
 * the view, and the form fields are submitted separately. compressImage runs Luban compression and
 * on success calls uploadImage, so each image goes through compression before upload. uploadImage
 * and submitInformation each use the shared retry, loading and lifecycle chain. Success is decided
 * by getCode equal to 200.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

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
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class InformationPresenter extends BasePresenter<FileSubmitContract.Model, FileSubmitContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public InformationPresenter(FileSubmitContract.Model model, FileSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 提交
     */
    public void submitInformation(String tel, String email, String pic, String enclosureId, String code,String courseId) {
        // All six fields go to submitForm unchanged. Here the outcome is decided by getCode, not
        // isSuccess as in the password screens.
        mModel.submitForm(tel, email, pic, enclosureId, code,courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(HostBaseBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(HostBaseBean bean) {
                        if (bean != null) {
                            // Any code other than 200 shows the server's message as a warning.
                            // Errors after the three retries go only to errorHandler.
                            if (bean.getCode() == 200) {
                                mRootView.onSubmitSuccess();
                            } else {
                                mRootView.showWarning(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });

    }


    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * This is reached only from compressImage's success callback, with the compressed file and the
     * caller's fileName.
     */
    private void uploadImage(File image,String fileName) {
        mModel.uploadFile(image, fileName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<String>> entity) {
                        handleResult(entity);
                    }

                    void handleResult(HostBaseBean<List<String>> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // A 200 response is expected to carry a list, and only its first
                                // entry is given to the view.
                                mRootView.showSuccess(bean.getData().get(0));
                            } else {
                                mRootView.showError(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    // Compresses the image at the given path, then uploads the result
    public void compressImage(String path, String fileName) {
        // ignoreBy(100) makes Luban leave images under 100 KB uncompressed. Output files are
        // written to Constants.LubanPath, and launch starts the work asynchronously.
        Luban.with(application).load(path).ignoreBy(100).setTargetDir(Constants.LubanPath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // Compression finishes asynchronously, so each callback checks mRootView first in
                // case the view is already gone.
                if (mRootView == null) return;
                mRootView.showLoading();
            }

            @Override
            public void onSuccess(File file) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                // Loading is hidden here and then shown again by the upload's own doOnSubscribe,
                // so the indicator briefly drops between the two steps.
                uploadImage(file,fileName);
            }

            @Override
            public void onError(Throwable e) {
                // On a compression failure nothing is uploaded and the view gets no message. Only
                // the loading indicator is hidden.
                e.printStackTrace();
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).launch();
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

/*
 * Sends an ID photo to the server and, in a separate call, submits an upload id. compressAndUpload
 * shrinks the image with Luban and passes the result to uploadIdPhoto only when compression
 * succeeds. uploadIdPhoto posts the file as a multipart form part and gives the server's result
 * list to the view. submitIdPhoto takes an upload id and reports to the view only when the server
 * flags success. Both network calls share the same pattern: io scheduling, retry, a loading
 * indicator on the main thread and lifecycle binding.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.MultipartUploadContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class LearnExamUploadIDPhotoPresenter extends BasePresenter<MultipartUploadContract.MultipartUploadModel, MultipartUploadContract.MultipartUploadView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnExamUploadIDPhotoPresenter(MultipartUploadContract.MultipartUploadModel model, MultipartUploadContract.MultipartUploadView rootView) {
        super(model, rootView);
    }

    /**
     * The file is always labelled image/jpeg, whatever its real format. It goes under form field
     * "file" with its own name, so /x/abc.jpg is sent as part "file" with filename abc.jpg.
     */
    public void uploadIdPhoto(File picFile) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), picFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", picFile.getName(), reqFile);
        // The model receives the part plus four fixed strings, passed through unchanged; failures
        // are retried up to 3 times, 2 seconds apart.
        mModel.uploadPart(part,
                "files",
                "/APP038",
                "UPLOAD_APP_KEY_PLACEHOLDER",
                "UPLOAD_APP_SECRET_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUploadLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnFileUploadGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnFileUploadGsonBean o) {
                        handleBean(o);
                    }

                    // A null response shows nothing. With no onError override, a request failure
                    // is handled only by the shared RxErrorHandler, and the view gets no dedicated
                    // error callback.
                    public void handleBean(LearnFileUploadGsonBean bean) {
                        if (bean != null) {
                            mRootView.showUploads(bean.getResultList());
                        }
                    }
                });
    }

    //压缩上传
    public void compressAndUpload(String path){
        // Luban leaves files under 100 KB uncompressed and writes its output to
        // Constants.LubanPath. The upload starts only from onSuccess. On error the loading view is
        // hidden, the error shown and nothing is sent.
        Luban.with(mApplication).load(path).ignoreBy(100).setTargetDir(Constants.LubanPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The indicator is shown while Luban compresses, before any network work
                        // starts.
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compression indicator is hidden before uploadIdPhoto is called,
                        // because that call's doOnSubscribe shows it again for the request.
                        mRootView.hideLoading();
                        uploadIdPhoto(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A compression failure sends nothing; the user sees the throwable's
                        // toString text.
                        throwable.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.showMessage(throwable.toString());
                    }
                }).launch();
    }

    /**
     * This method does not check uploadID; it is sent as given, and retries, threading and
     * lifecycle match the upload.
     */
    public void submitIdPhoto(String uploadID) {
        // Submitting goes through the model's deleteUpload with AppConstants.userId and
        // UPLOAD_KEY.
        mModel.deleteUpload(AppConstants.userId, uploadID, AppConstants.UPLOAD_KEY)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showSubmitLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSubmitLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean o) {
                        handleBean(o);
                    }

                    public void handleBean(LearnHostBaseBean bean) {
                        // Only a non-null response with isSuccess() true reaches the view. A false
                        // flag or null response is silent, and request errors go only to the
                        // shared handler.
                        if (bean != null && bean.isSuccess()) {
                            mRootView.showSubmitSuccess();
                        }
                    }
                });
    }

    /**
     * These four wrappers only forward to the view's showLoading and hideLoading. Their signatures
     * fit doOnSubscribe's Disposable consumer and doFinally's action, both of which may throw.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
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
        // After the base cleanup, the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

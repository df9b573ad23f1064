/*
 * Uploads a signature image and submits a graduation promise through the file-upload model.
 * uploadSignature sends the file and gives the view the first upload result the server returns.
 * submitPromiseWithSignature sends a person code, file URL and signature URL; submitPromise sends
 * a default URL and file id; this class does not link either to the upload. Each call runs on the
 * io scheduler with retries, shows and hides loading on the main thread and is bound to the view's
 * lifecycle. Every onError is overridden without super, so the view gets fixed or server-provided
 * text.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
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

@ActivityScope
public class LearnGraduationPromisePresenter extends BasePresenter<FileUploadContract.FileUploadModel, FileUploadContract.FileUploadView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnGraduationPromisePresenter(FileUploadContract.FileUploadModel model, FileUploadContract.FileUploadView rootView) {
        super(model, rootView);
    }

    /**
     * The file goes to the model unchanged; a failed request is retried up to 3 times, 2 seconds
     * apart.
     */
    public void uploadSignature(File file) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showSignLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSignLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnFileUploadGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnFileUploadGsonBean o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A request failure and an empty result show the same fixed text.
                        mRootView.showError("签名上传失败");
                    }

                    public void handleBean(LearnFileUploadGsonBean bean) {
                        // Only index 0 is used, and any further entries are ignored. A null bean,
                        // a null list or an empty list counts as failure.
                        if (bean != null && bean.getResultList() != null && bean.getResultList().size() > 0) {
                            mRootView.showUpload(bean.getResultList().get(0));
                        } else {
                            mRootView.showError("签名上传失败");
                        }
                    }
                });
    }

    /**
     * Calls the model's deleteFile with defaultURL and fsid. Success goes to showSubmitSuccess;
     * every failure goes to showDeleteResult rather than showError.
     */
    public void submitPromise(String defaultURL, String fsid) {
        mModel.deleteFile(defaultURL, fsid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows it.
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

                    @Override
                    public void onError(Throwable t) {
                        // A request error and a null response both show this fixed text, and both
                        // go through showDeleteResult.
                        mRootView.showDeleteResult("系统繁忙，请稍后再试...");
                    }

                    public void handleBean(LearnHostBaseBean bean) {
                        if (bean != null) {
                            // Success needs both isSuccess() and non-null data; otherwise the
                            // server's message is shown.
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.showSubmitSuccess();
                            } else {
                                mRootView.showDeleteResult(bean.getMessage());
                            }
                        } else {
                            mRootView.showDeleteResult("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * perCode, fileUrl and signUrl go to updateFile unchanged. The result handling matches
     * submitPromise, including the showDeleteResult failure path.
     */
    public void submitPromiseWithSignature(String perCode, String fileUrl, String signUrl) {
        mModel.updateFile(perCode, fileUrl, signUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the indicator whether the call succeeds, fails or is
                    // disposed.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showDeleteResult("系统繁忙，请稍后再试...");
                    }

                    public void handleBean(LearnHostBaseBean bean) {
                        if (bean != null) {
                            // Same rule as submitPromise: a true flag with null data is reported
                            // as a failure with the server's message.
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.showSubmitSuccess();
                            } else {
                                mRootView.showDeleteResult(bean.getMessage());
                            }
                        } else {
                            mRootView.showDeleteResult("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * All six wrappers forward to the same two view methods, so the sign, submit and plain calls
     * share one indicator.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSignLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSignLoading() throws Exception {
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

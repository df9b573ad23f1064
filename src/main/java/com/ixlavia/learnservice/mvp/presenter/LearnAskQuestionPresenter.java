/*
 * Compresses photos attached to a new question, uploads the compressed files and posts the
 * question. compressImages counts Luban callbacks in pendingCount and calls uploadImages once the
 * last one has arrived. The upload response is reduced to the paths of entries whose STATUS is "1"
 * and passed to showUploadResult. submitQuestion turns its list of paths into an array, sends the
 * question, and calls onSubmitSuccess when msgCode is 200. Both requests are retried, show the
 * view's loader while running and are cut off by the view's lifecycle.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.mvp.contract.UploadContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class LearnAskQuestionPresenter extends BasePresenter<UploadContract.UploadModel, UploadContract.UploadView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnAskQuestionPresenter(UploadContract.UploadModel model, UploadContract.UploadView rootView) {
        super(model, rootView);
    }

    /**
     * Only compressImages calls this, after every photo has reported; the list it receives is the
     * presenter's own compressedFiles.
     */
    private void uploadImages(List<File> files) {

        mModel.uploadFiles(files)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnComplete())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnFileUploadGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnFileUploadGsonBean learnFileUploadGsonBean) {
                        handleUploadBean(learnFileUploadGsonBean);
                    }

                    public void handleUploadBean(LearnFileUploadGsonBean learnFileUploadGsonBean) {
                        // With a null response the view is never told the upload finished.
                        if (learnFileUploadGsonBean != null) {
                            List<String> uploadIds = new ArrayList<>();
                            for (int i = 0; i < learnFileUploadGsonBean.getResultList().size(); i++) {
                                // Keeps only results whose STATUS is "1"; for statuses "1", "1",
                                // "0" the view gets the first two paths.
                                if (learnFileUploadGsonBean.getResultList().get(i).getSTATUS().equals("1")) {
                                    uploadIds.add(learnFileUploadGsonBean.getResultList().get(i).getFILE_PATH());
                                }
                            }
                            mRootView.showUploadResult(uploadIds);
                        }
                    }
                });
    }

    public void submitQuestion(String content, String employeeId, String type, String savePath, List<String> strs) {
        // Starts as an empty array so the model never receives null: a null or empty list sends
        // zero ids, while ["a", "b"] becomes a two-element array.
        String[] strArr = new String[0];
        if (strs != null && strs.size() > 0) {
            strArr = strs.toArray(new String[0]);
        }
        mModel.submitUpload(content, employeeId, type, savePath, strArr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    // Without an onError override, failures that survive the retries are left to
                    // ErrorHandleSubscriber and mErrorHandler.
                    @Override
                    public void onNext(LearnHostBaseBean baseBean) {
                        handleSubmitBean(baseBean);
                    }

                    public void handleSubmitBean(LearnHostBaseBean baseBean) {
                        if (baseBean != null) {
                            // Checks msgCode 200 rather than isSuccess; other codes show the
                            // server's message, and a null response shows nothing.
                            if (baseBean.getMsgCode() == 200) {
                                mRootView.onSubmitSuccess();
                            } else {
                                mRootView.showMessage(baseBean.getMessage());
                            }
                        }
                    }
                });
    }

    private void hideLoadingOnFinish() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnComplete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Shared between compressImages and its callbacks and replaced on each call, so an overlapping
     * second batch would reset the count of the first.
     */
    private int pendingCount;
    private List<File> compressedFiles;

    public void compressImages(List<String> photoList) {
        // The count starts at the number of photos and is decremented once per photo that finishes
        // compressing or fails.
        // When it reaches 0 (for example 2, 1, 0), the loader is hidden and one upload is started.
        // With an empty list there is no upload.
        pendingCount = photoList.size(); // 设置等待计数
        compressedFiles = new ArrayList<>(); // 初始化结果列表

        Luban.with(mApplication)
                .load(photoList)
                .ignoreBy(100)
                .setTargetDir(Constants.LubanPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressedFiles.add(file);
                        // Only the callback that brings the count to 0 starts the upload; every
                        // earlier success just stores its file.
                        if (--pendingCount == 0) {
                            mRootView.hideLoading();
                            uploadImages(compressedFiles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The loader is hidden and the error text shown on every failure, not only
                        // the last one.
                        mRootView.hideLoading();
                        mRootView.showMessage(e.toString());
                        // A failing final callback still uploads the files that did compress, for
                        // example 1 of 2 photos; when none compressed, no upload starts.
                        if (--pendingCount == 0 && !compressedFiles.isEmpty()) {
                            uploadImages(compressedFiles);
                        }
                    }
                }).launch();
    }

    @Override
    public void onDestroy() {
        // Calls the base cleanup first, then clears the references held by this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

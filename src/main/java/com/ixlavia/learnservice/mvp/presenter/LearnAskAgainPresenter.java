/*
 * Compresses the photos picked for a follow-up question, uploads the compressed files and submits
 * the text. compressImages runs Luban over the photo list and counts the callbacks in
 * pendingCount. When the last callback arrives it calls uploadImages, whose response is reduced to
 * the file paths the server marked with STATUS "1" and handed to the view. submitAskAgain sends
 * the text, employee id, status, save path and an id array, and reports success when the response
 * code is 200. Both network calls use the io scheduler, a retry, a loader shown on subscribe and
 * hidden in doFinally, and the view's lifecycle binding.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.mvp.contract.FileUploadListContract;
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

public class LearnAskAgainPresenter extends BasePresenter<FileUploadListContract.FileUploadListModel, FileUploadListContract.FileUploadListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LearnAskAgainPresenter(FileUploadListContract.FileUploadListModel model, FileUploadListContract.FileUploadListView rootView) {
        super(model, rootView);
    }


    /**
     * Private and reached only from compressImages once every photo has been handled; it receives
     * the shared compressedFiles list itself.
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
                        // A null bean skips the whole block, so the view then receives no upload
                        // callback at all.
                        if (learnFileUploadGsonBean != null) {
                            List<String> uploadIds = new ArrayList<>();
                            for (int i = 0; i < learnFileUploadGsonBean.getResultList().size(); i++) {
                                // Only entries whose STATUS equals "1" contribute a path: results
                                // with statuses "1", "0", "1" give a list of two paths, in the
                                // order the server listed them.
                                if (learnFileUploadGsonBean.getResultList().get(i).getSTATUS().equals("1")) {
                                    uploadIds.add(learnFileUploadGsonBean.getResultList().get(i).getFILE_PATH());
                                }
                            }
                            // Called even when no entry matched, so the view may receive an empty
                            // list.
                            mRootView.showUploadResult(uploadIds);
                        }
                    }
                });
    }

    /**
     * idArr is passed to the model unchanged, together with the other four arguments.
     */
    public void submitAskAgain(String content, String employeeId, String status, String savePath, String[] idArr) {
        mModel.submitUpload(content, employeeId, status, savePath, idArr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    // No onError is overridden here, so a failure after the retries goes to
                    // ErrorHandleSubscriber's own handling with mErrorHandler.
                    @Override
                    public void onNext(LearnHostBaseBean baseBean) {
                        handleSubmitBean(baseBean);
                    }

                    public void handleSubmitBean(LearnHostBaseBean baseBean) {
                        if (baseBean != null) {
                            // Success is decided only by msgCode 200, not by isSuccess; any other
                            // code shows the server message, and a null response produces no
                            // feedback.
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
     * Both fields are shared with the Luban callbacks and reset on every compressImages call, so a
     * new batch should start only after the previous one has finished.
     */
    private int pendingCount;
    private List<File> compressedFiles;

    public void compressImages(List<String> photoList) {
        // Each onSuccess or onError decrements this count; the upload starts when it reaches 0. For
        // example, 3 photos give 3, 2, 1, 0, and then one upload. An empty list leaves it at 0
        // with no callback, so nothing is uploaded.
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
                        // The callback whose decrement reaches 0 starts the upload; earlier
                        // successes only add their file.
                        if (--pendingCount == 0) {
                            mRootView.hideLoading();
                            uploadImages(compressedFiles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Each failure hides the loader and shows the exception text, even while
                        // other photos are still compressing.
                        mRootView.hideLoading();
                        mRootView.showMessage(e.toString());
                        // If the last callback is a failure, the upload still runs with whatever
                        // did compress. For example, with 3 photos where 2 succeed and the last
                        // fails, 2 files are uploaded; if every photo failed, nothing is uploaded.
                        if (--pendingCount == 0 && !compressedFiles.isEmpty()) {
                            uploadImages(compressedFiles);
                        }
                    }
                }).launch();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then these references are cleared so they are not held
        // past the screen's end.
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

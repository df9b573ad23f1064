/*
 * Compresses a batch of images one at a time with Luban, then uploads all the compressed files in
 * one request and hands the server paths back to the view. compressImages queues the paths and
 * compresses the head of the queue. Each success records the file, drops the head and calls
 * compressImages again until one path is left, after which the collected files go to uploadImages.
 * The upload runs on an IO thread with retries, and its result is checked entry by entry before
 * the view sees it.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyMultiFileUploadContract;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class StudyExamQuestionPresenter extends BasePresenter<StudyMultiFileUploadContract.Model, StudyMultiFileUploadContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Both lists live on the presenter and carry state between compression callbacks. Both are
     * emptied when a batch is handed to the upload or when compression fails.
     */
    private ArrayList<File> compressedFiles = new ArrayList<>();
    private ArrayList<String> pendingPaths=new ArrayList<>();

    @Inject
    public StudyExamQuestionPresenter(StudyMultiFileUploadContract.Model model, StudyMultiFileUploadContract.View2 rootView) {
        super(model, rootView);
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The first subscribeOn runs the request on an IO thread, and the later main-thread one makes
     * the doOnSubscribe callback above it run on the UI thread. Because retryWhen sits above
     * doOnSubscribe, a retry does not show the indicator again.
     */
    private void uploadImages(ArrayList<File> compressedFiles) {
        mModel.uploadFiles(compressedFiles).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyFileUploadGsonBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyFileUploadGsonBean result) {
                        handleResult(result);
                    }

                    // Every entry must have STATUS "1". For entries with statuses [1, 1, 0], the
                    // third stops the loop, shows the API error and discards the two paths already
                    // collected. When all entries succeed, the FILE_PATH values are passed on in
                    // result order, and an empty result list gives the view an empty path list.
                    public void handleResult(StudyFileUploadGsonBean result) {
                        if (result != null) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (int i = 0; i < result.getResultList().size(); i++) {
                                if(result.getResultList().get(i).getSTATUS().equals("1")){
                                   paths.add(result.getResultList().get(i).getFILE_PATH());
                                }else{
                                    mRootView.showMessage(mApplication.getString(R.string.api_error));
                                    return;
                                }
                            }
                            mRootView.showUploadedFiles(paths);
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * imagePaths must hold at least one path on the first call, since the head of pendingPaths is
     * read without a size check. Paths passed in while a batch is still compressing are appended
     * to the same queue and become part of that batch.
     */
    public void compressImages(ArrayList<String> imagePaths) {
       // the recursive call passes the pending list itself, which must not be appended to itself
       if (imagePaths != pendingPaths) {
           pendingPaths.addAll(imagePaths);
       }
        // Only the head of the queue is compressed per call, and ignoreBy(100) leaves images under
        // 100 KB uncompressed.
        Luban.with(mApplication)
                .load(pendingPaths.get(0))                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(Constants.LubanPath)
                // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        mRootView.hideLoading();
                        if (file != null) {
                            compressedFiles.add(file);
                            // For paths [a, b, c]: a is compressed, leaving [b, c]; b is
                            // compressed, leaving [c]; c is compressed with size 1, so three files
                            // are uploaded. Both lists are then emptied for the next batch.
                            if(pendingPaths.size()>1){
                              pendingPaths.remove(0);
                              compressImages(pendingPaths);
                            } else{
                                pendingPaths.clear();
                                // The upload is given a copy, so clearing compressedFiles on the
                                // next line for the next batch does not empty the list the request
                                // was built from.
                                uploadImages(new ArrayList<>(compressedFiles));
                                compressedFiles.clear();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the sequence. The remaining paths are dropped and
                        // nothing is uploaded.
                        e.printStackTrace();
                        pendingPaths.clear();
                        compressedFiles.clear();
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.api_error));
                    }

                }).launch();
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected collaborators are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public boolean useEventBus() {
        // Returning false tells the base presenter not to register this instance for events.
        return false;
    }
}

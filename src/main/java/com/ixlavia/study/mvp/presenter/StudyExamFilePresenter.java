/*
 * Uploads one file chosen by the user and passes the server's result list to the view. Images are
 * first compressed with Luban into Constants.LubanPath, and the compressed copy is uploaded. Any
 * other type is uploaded from its path as it is. The upload chain runs the model call on an IO
 * thread with retries, shows loading on subscribe, hides it when the stream ends and is tied to
 * the view's lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyFileUploadContract;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class StudyExamFilePresenter extends BasePresenter<StudyFileUploadContract.Model,StudyFileUploadContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyExamFilePresenter(StudyFileUploadContract.Model model, StudyFileUploadContract.View2 rootView) {
        super(model, rootView);
    }



    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The IO subscribeOn runs the request, and the later main-thread subscribeOn makes
     * showUploadLoading run on the UI thread.
     */
    private void  uploadFile(File file){
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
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

                    // Only a non-null result with at least one entry reaches the view, and the
                    // whole list is passed on. A result whose list is null or empty is dropped
                    // without a message, while a null result shows the generic API error.
                    public void handleResult(StudyFileUploadGsonBean result) {
                        if (result != null) {
                            if (result.getResultList() != null && result.getResultList().size() > 0) {
                                    mRootView.showUploadedFile(result.getResultList());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }


    /**
     * ignoreBy(100) leaves images under 100 KB uncompressed. The loading shown in onStart is
     * hidden in onSuccess before uploadFile shows its own, so the indicator goes off and on again
     * between the two steps.
     */
    private void compressImage(String path){
        Luban.with(mApplication)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(Constants.LubanPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        mRootView.hideLoading();
                        StudyExamFilePresenter.this.uploadFile(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only hides the indicator: nothing is uploaded and
                        // the view gets no message.
                        e.printStackTrace();
                        mRootView.hideLoading();
                    }
                }).launch();
    }


    /**
     * objectType must not be null, since equals is called on it. The comparison is exact and
     * case-sensitive, so a type of "Image" is uploaded uncompressed.
     */
    public void uploadFileByType(String path,String objectType){
        if (objectType.equals("image")) {
            compressImage(path);
        } else {
            File file = new File(path);
            uploadFile(file);
        }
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
        return false;
    }
}

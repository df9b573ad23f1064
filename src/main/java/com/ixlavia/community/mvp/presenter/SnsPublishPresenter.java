/*
 * Sends five kinds of post request from a publish screen to the model and reports each outcome to
 * the view. Every public method builds the same RxJava chain. The model call runs on an io thread,
 * and the view's loading indicator is shown on the main thread at subscribe time and hidden in
 * doFinally. Results are delivered on the main thread, and the chain is tied to the view's
 * lifecycle. Each reply goes through a private handler that reports success only for a non-null
 * bean whose isSuccess is true; a null bean, a false flag or a stream error all end in
 * showUploadError.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SnsPublishPresenter extends BasePresenter<FileContract.Model, FileContract.View> {
    /**
     * These four fields are only cleared in onDestroy; errorHandler is also handed to every
     * subscriber built below.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public SnsPublishPresenter(FileContract.Model model, FileContract.View rootView) {
        super(model, rootView);
    }

    public void publishPost(String param) {
        // retryWhen sits above doOnSubscribe, so a retry would resubscribe only the model request.
        // RetryWithDelay(0, 2) allows no retries: a post is not idempotent, so a failing one is
        // sent only once.
        mModel.uploadFile(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the second subscribeOn applies to this
                    // doOnSubscribe, while the first subscribeOn keeps the model request itself on
                    // io.
                    showPublishLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> {
                    // doFinally runs after completion, after an error, or after disposal by the
                    // lifecycle binding below, so the loader is hidden in each of these cases.
                    hidePublishLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw and receives Object, so this cast throws
                        // ClassCastException if the model emits anything other than this bean
                        // type.
                        handlePublishResult((SnsHostBaseBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override sends every stream error to the same view call that a
                        // failed reply produces, so the view cannot tell a network failure from a
                        // rejected post.
                        mRootView.showUploadError();
                    }
                });
    }

    /**
     * Uses the same chain as publishPost, but passes both strings to uploadFileWithName; its
     * loading helpers and result handler behave identically.
     */
    public void publishPostWithTitle(String param1, String param2) {
        mModel.uploadFileWithName(param1, param2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .doOnSubscribe(disposable -> {
                    showEditLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideEditLoading();
                } )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePublishWithTitleResult((SnsHostBaseBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showUploadError();
                    }
                });
    }

    /**
     * Passes the three strings to submitFileForm; the chain order, no-retry policy and result
     * handling match publishPost.
     */
    public void publishPostWithTitleAndTags(String param1, String param2, String param3) {
        mModel.submitFileForm(param1, param2, param3)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .doOnSubscribe(disposable -> {
                    showDraftLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDraftLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePublishWithTagsResult((SnsHostBaseBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showUploadError();
                    }
                });
    }

    /**
     * The two maps and the file array are forwarded to uploadFiles unchanged; what happens with
     * empty or null arguments is decided by the model.
     */
    public void uploadPostFiles(Map<String, Object> param, File[] files, Map<String, Object> tags) {
        mModel.uploadFiles(param, files, tags)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe((disposable) -> {
                    showUploadLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                     hideUploadLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleUploadResult((SnsHostBaseBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showUploadError();
                    }
                });
    }

    /**
     * Sends the three strings through submitForm, and the result reaches the view through the same
     * showUploadSuccess and showUploadError calls as the publish methods.
     */
    public void saveDraft(String title, String param, String param3) {
        mModel.submitForm(title, param, param3)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .doOnSubscribe((disposable) -> {
                    showSubmitLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSubmitLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSaveDraftResult((SnsHostBaseBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showUploadError();
                    }
                });
    }

    /**
     * The base cleanup runs first, and then the four references are dropped, so the presenter
     * keeps none of them after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Example: a non-null bean with isSuccess false calls showUploadError, exactly as a null bean
     * does; only a non-null, successful bean reaches showUploadSuccess.
     */
    private void handleSaveDraftResult(SnsHostBaseBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUploadSuccess();
            } else {
                mRootView.showUploadError();
            }
        } else {
            mRootView.showUploadError();
        }
    }

    /**
     * 处理上传数据返回值
     */
    private void handleUploadResult(SnsHostBaseBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUploadSuccess();
            } else {
                mRootView.showUploadError();
            }
        } else {
            mRootView.showUploadError();
        }
    }

    /**
     * Judges the reply of publishPostWithTitleAndTags with the same null and isSuccess checks as
     * the other handlers.
     */
    private void handlePublishWithTagsResult(SnsHostBaseBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUploadSuccess();
            } else {
                mRootView.showUploadError();
            }
        } else {
            mRootView.showUploadError();
        }
    }

    /**
     * Judges the reply of publishPostWithTitle the same way; the view has no separate success call
     * for titled posts.
     */
    private void handlePublishWithTitleResult(SnsHostBaseBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUploadSuccess();
            } else {
                mRootView.showUploadError();
            }
        } else {
            mRootView.showUploadError();
        }
    }

    /**
     * 处理上传数据返回值
     */
    private void handlePublishResult(SnsHostBaseBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUploadSuccess();
            } else {
                mRootView.showUploadError();
            }
        } else {
            mRootView.showUploadError();
        }
    }

    /**
     * The Disposable is unused. The throws clause compiles because the calling lambda is an RxJava
     * Consumer, whose accept may throw.
     */
    private void showEditLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, whose lambda is an RxJava Action that may throw, so the throws clause
     * is allowed here too.
     */
    private void hideEditLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDraftLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideDraftLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPublishLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hidePublishLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The upload, draft, edit and publish helpers all drive the same showLoading and hideLoading
     * pair; the separate names change nothing the view sees.
     */
    private void showUploadLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }
}

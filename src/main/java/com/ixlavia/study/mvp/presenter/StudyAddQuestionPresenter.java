/*
 * Drives two server calls for a question form. submitQuestion posts three values, parses the first
 * element of the returned JSON array as a StudyQuestionMapBean and passes it to the view.
 * compressImages shrinks a batch of images one at a time; after the last one, uploadImages sends
 * every compressed file in one multipart request and reports the stored paths. Across these
 * asynchronous callbacks, imagePaths acts as the queue still to compress and compressedFiles
 * collects the results until upload.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyAddQuestionPresenter extends BasePresenter<StudyUploadContract.Model,StudyUploadContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private ArrayList<File> compressedFiles = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();

    public StudyAddQuestionPresenter(StudyUploadContract.Model model, StudyUploadContract.View2 rootView) {
        super(model,rootView);
    }

    /**
     * The first subscribeOn(io) sets the thread for the request. The later subscribeOn(mainThread)
     * makes doOnSubscribe call showLoading on the UI thread. RetryWithDelay(0, 2) allows no
     * retries: the post is not idempotent, so a failing post is sent only once. doFinally hides
     * loading on completion, error or disposal.
     */
    public void submitQuestion(String quekey,String qcompid,String qtels){
        mModel.requestUploadUrl(quekey,qcompid,qtels)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(this::showLoadingOnSubmit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterSubmit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String response) {
                        handleQuestionResponse(response);
                    }

                    // An empty or null response is ignored. The body must be a JSON array, and
                    // only element 0 is parsed. For "[]", getString(0) throws JSONException, which
                    // is printed, and nothing reaches the view; the same happens when the body is
                    // not an array.
                    private void handleQuestionResponse(String response) {
                        if(!TextUtils.isEmpty(response)){
                            try {
                                JSONArray array = new JSONArray(response);
                                StudyQuestionMapBean questionMapBean = new Gson().fromJson(array.getString(0), StudyQuestionMapBean.class);
                                mRootView.showQuestionMap(questionMapBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The Disposable is unused; the parameter only satisfies the Consumer that doOnSubscribe
     * expects.
     */
    private void showLoadingOnSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSubmit() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 图片压缩
     * @param imagePaths 压缩路径
     */
    public void compressImages(ArrayList<String> imagePaths) {
        // the next image is compressed by passing this list itself, which must not be added again
        if (imagePaths != this.imagePaths) {
            this.imagePaths.addAll(imagePaths);
        }
        // Always compresses the head of the queue. Luban leaves images no larger than 100 KB
        // uncompressed and writes its output to Constants.LubanPath. The queue must hold at least
        // one path, because get(0) on an empty list throws. Example with [a, b, c]: a is
        // compressed and removed, and the method recurses for b, then c. When c succeeds, one path
        // is left, so the queue is cleared and all three files are uploaded together.
        top.zibin.luban.Luban.with(application)
                .load(this.imagePaths.get(0))
                .ignoreBy(100)
                .setTargetDir(Constants.LubanPath)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        mRootView.hideLoading();
                        // A null result ends the chain: nothing is added, no further image is
                        // compressed and no upload starts.
                        if (compressedFile != null) {
                            compressedFiles.add(compressedFile);
                            if (StudyAddQuestionPresenter.this.imagePaths.size() > 1) {
                                StudyAddQuestionPresenter.this.imagePaths.remove(0);
                                compressImages(StudyAddQuestionPresenter.this.imagePaths);
                            } else {
                                StudyAddQuestionPresenter.this.imagePaths.clear();
                                uploadImages(compressedFiles);
                                // Cleared only after uploadImages has built its parts
                                // synchronously from this list, so the next batch starts empty
                                // without dropping this one.
                                compressedFiles.clear();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The chain stops here. Paths not yet compressed stay in imagePaths and
                        // are processed ahead of new ones on the next call.
                        e.printStackTrace();
                        mRootView.hideLoading();
                    }
                })
                .launch();
    }

    /**
     * 上传
     * @param compressedFiles 压缩文件
     */
    private void uploadImages(ArrayList<File> compressedFiles) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (compressedFiles != null) {
            for (int i = 0; i < compressedFiles.size(); i++) {
                // Each file becomes one part under the form field "files", named CERTIFICATE_ plus
                // the current milliseconds and .jpg. A null list sends a request with no parts.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFiles.get(i));
                parts.add(MultipartBody.Part.createFormData("files", "CERTIFICATE_" + System.currentTimeMillis() + ".jpg", requestFile));
            }
        }

        // Allows up to three retries, 2 seconds apart, so four attempts in all. Otherwise the
        // pipeline is built like the one in submitQuestion.
        mModel.uploadFiles(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnUpload)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterUpload)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyFileUploadGsonBean>(errorHandler) {
                    @Override
                    public void onNext(StudyFileUploadGsonBean bean) {
                        handleUploadResponse(bean);
                    }

                    // Every result entry must have STATUS "1". The first entry with any other
                    // status shows a failure message and returns, so no paths are shown even if
                    // earlier files succeeded. A null bean shows nothing.
                    private void handleUploadResponse(StudyFileUploadGsonBean bean) {
                        ArrayList<String> strings = new ArrayList<>();
                        if (bean != null) {
                            for (int i = 0; i < bean.getResultList().size(); i++) {
                                if (bean.getResultList().get(i).getSTATUS().equals("1")) {
                                    strings.add(bean.getResultList().get(i).getFILE_PATH());
                                } else {
                                    mRootView.showMessage("提交失败，请稍后再试");
                                    return;
                                }
                            }
                            mRootView.showUploadedFiles(strings);
                        }
                    }
                });
    }

    private void showLoadingOnUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterUpload() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Returning false keeps the base class from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected references are dropped so the presenter no longer
        // holds the Application or the shared handlers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

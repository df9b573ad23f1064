/*
 * Submits an edited reply through the model's release call and tells the view when the server
 * returned a result. The request runs on an IO thread with up to three retries two seconds apart.
 * The loading indicator is shown on subscribe and hidden in doFinally on the main thread, and
 * bindToLifecycle ends the stream with the view. Any non-null bean counts as success; a null bean
 * shows api_error. Failures after the retries go only to the shared error handler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.model.bean.StudyReleaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyUpdateMyReplyPresenter extends BasePresenter<StudyReleaseContract.Model, StudyReleaseContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyUpdateMyReplyPresenter(StudyReleaseContract.Model model, StudyReleaseContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * appkey, wldm, username, json_dth, json_content and stuid go unchanged to submitRelease. Each
     * retry subscribes again, so a failed submission is sent again up to three more times.
     */
    public void updateMyReply(String appkey, String wldm, String username, String json_dth, String json_content, String stuid) {
        mModel.submitRelease(appkey, wldm, username, json_dth, json_content, stuid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyReleaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyReleaseBean result) {
                        onUpdateResult(result);
                    }
                });
    }

    /**
     * Success is judged only by the bean being non-null; none of its fields are checked before
     * onReleaseSuccess.
     */
    private void onUpdateResult(StudyReleaseBean result) {
        if (result != null) {
            mRootView.onReleaseSuccess();
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Clears the injected references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}

/*
 * Loads the student list of a case for a group and class code through the model and hands it to
 * the view. requestStudentList uses the same chain shape as the sibling presenters: the request
 * runs on the io thread with up to three retries, the loading indicator is shown once on the main
 * thread and hidden on end or dispose, and the stream is bound to the view's lifecycle. A non-null
 * bean reaches showCaseStudentList, and a null bean shows the generic API error text. Any error
 * ends in showStudentListEmpty after the error handler has seen it.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCaseStudentListContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCaseStudentPresenter extends BasePresenter<StudyCaseStudentListContract.Model,
        StudyCaseStudentListContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCaseStudentPresenter(StudyCaseStudentListContract.Model model, StudyCaseStudentListContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 获取作业学生列表
     *
     * @param groupID
     * @param kcbjbh
     * @param caseName
     */
    public void requestStudentList(String groupID, String kcbjbh, String caseName) {
        // doFinally runs on completion, error or disposal, so every path through this chain,
        // including a lifecycle dispose, hides the loading state that doOnSubscribe showed.
        mModel.loadCaseStudentList(groupID, kcbjbh, caseName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyCaseStudentListBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyCaseStudentListBean caseBean) {
                        showStudentList(caseBean);
                    }

                    public void showStudentList(StudyCaseStudentListBean caseBean) {
                        if (caseBean != null) {
                            mRootView.showCaseStudentList(caseBean);
                        } else {
                            // The text comes from the app's string resources, so mApplication must
                            // still be set when a null bean arrives.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showStudentListEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The subscriber built in requestStudentList reads mErrorHandler and mApplication, so once
        // these are null no new request should be started.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Fetches the analysis of one case for the current user through the model and pushes it into the
 * view. requestAnalysis builds one RxJava chain: the model call runs on the io scheduler and is
 * retried on error. The view's loading state is shown once on subscribe, results are delivered on
 * the main thread, and loading is hidden when the stream ends or is disposed. A non-null result
 * goes to showMyCaseAnalysis, while a failure goes first to the shared error handler and then to
 * the empty-state view.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyMyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;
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

public class StudyCaseMyAnalysePresenter extends BasePresenter<StudyMyCaseAnalysisContract.Model, StudyMyCaseAnalysisContract.View2> {

    /**
     * Error handler given to each new subscriber; super.onError calls route failures through it,
     * and onDestroy sets it to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCaseMyAnalysePresenter(StudyMyCaseAnalysisContract.Model model, StudyMyCaseAnalysisContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void requestAnalysis(String caseId, String applyTag, String caseName) {
        // The first subscribeOn decides where the model call runs, and the later mainThread
        // subscribeOn decides where doOnSubscribe runs, so showLoading touches the view on the
        // main thread. Because retryWhen sits above doOnSubscribe, a retry resubscribes only
        // upstream and loading is shown once; with three retries a request makes at most four
        // attempts. bindToLifecycle comes after doFinally, so a lifecycle-driven dispose still
        // runs hideLoading.
        mModel.loadMyCaseAnalysis(caseId, applyTag, caseName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyMyCaseAnalysisGsonBean>(mErrorHandler) {
                               @Override
                               public void onNext(StudyMyCaseAnalysisGsonBean analysisGsonBean) {
                                   showAnalysis(analysisGsonBean);
                               }

                               /**
                                * 显示解析结果
                                * @param analysisGsonBean
                                */
                               public void showAnalysis(StudyMyCaseAnalysisGsonBean analysisGsonBean) {
                                   if (analysisGsonBean != null) {
                                       mRootView.showMyCaseAnalysis(analysisGsonBean);
                                   } else {
                                       // The message is read from the app's string resources, so
                                       // mApplication must be non-null whenever this branch runs.
                                       mRootView.showMessage(mApplication.getString(R.string.api_error));
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Lets the error handler report the failure before the view
                                   // switches to its empty state.
                                   super.onError(t);
                                   mRootView.showMyCaseEmpty();
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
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

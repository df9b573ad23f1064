/*
 * Fetches exam points for a user and level from the injected model and hands them to the view.
 * loadExamPoint builds one RxJava chain. The request runs on the io scheduler and is retried on
 * failure. The view's loading indicator is toggled on the main thread, and the chain is bound to
 * the view's lifecycle. Results and errors reach the view only through the anonymous
 * ErrorHandleSubscriber.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.ExamPointContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointDataBean;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnExamSchoolModifyPresenter extends BasePresenter<ExamPointContract.ExamPointModel, ExamPointContract.ExamPointView> {
    /**
     * Dagger fills these fields after construction; mErrorHandler is handed to the subscriber so
     * it can process errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the model and view, and BasePresenter exposes them to this class as mModel
     * and mRootView.
     */
    @Inject
    public LearnExamSchoolModifyPresenter(ExamPointContract.ExamPointModel model, ExamPointContract.ExamPointView rootView) {
        super(model, rootView);
    }

    /**
     * Both arguments go to the model unchanged. A failed request is retried up to 3 times, 2
     * seconds apart, before onError runs.
     */
    public void loadExamPoint(String user_number, String levelCode) {
        mModel.loadExamPoints(user_number, levelCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows it, so the view can be touched here.
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the indicator is
                    // hidden on every path.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnExamPointDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnExamPointDataBean> o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared RxErrorHandler process the error first;
                        // the view then shows its own error state.
                        super.onError(t);
                        mRootView.showExamPointsError();
                    }

                    public void handleBean(LearnHostBaseBean<LearnExamPointDataBean> bean) {
                        // A null response or null data shows nothing and raises no error, so the
                        // view stays as it was.
                        if (bean != null && bean.getData() != null) {
                            mRootView.showExamPoints(bean.getData().getExamPoint());
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are nulled so the destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

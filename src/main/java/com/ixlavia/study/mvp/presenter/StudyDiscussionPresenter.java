/*
 * Loads one discussion by id and shows it in the view. fetchDiscussion runs the model request on
 * an IO thread with up to three retries two seconds apart, shows the loading indicator on
 * subscribe and hides it on termination or disposal. The stream is tied to the view's lifecycle
 * through bindToLifecycle. A non-null bean goes to showDiscussion, and on error the RxErrorHandler
 * handles the throwable before the view shows its load-error state.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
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

/**
 * 讨论表现层
 *
 */
public class StudyDiscussionPresenter extends BasePresenter<StudyDiscussionContract.Model, StudyDiscussionContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyDiscussionPresenter(StudyDiscussionContract.Model model, StudyDiscussionContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchDiscussion(String client, String key, String discussionId) {
        // bindToLifecycle lets the view's own lifecycle choose the disposal event instead of a
        // fixed DESTROY, so the view must provide Rx lifecycle events.
        mModel.loadDiscussion(client, key, discussionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyDiscussionBean>(errorHandler) {
                    @Override
                    public void onNext(StudyDiscussionBean studyDiscussionBean) {
                        handleDiscussion(studyDiscussionBean);
                    }

                    public void handleDiscussion(StudyDiscussionBean discussionBean) {
                        if (discussionBean != null) {
                            mRootView.showDiscussion(discussionBean);
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler first. This
                        // callback is reached only after the three retries are used up.
                        super.onError(t);
                        mRootView.showLoadError();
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
    public void onDestroy() {
        // The helper references are dropped after super.onDestroy, so this presenter no longer
        // keeps the Application or app manager reachable.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

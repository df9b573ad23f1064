/*
 * Fetches a page of study notices through the model and hands it to the list view. The request
 * runs on the IO scheduler, is retried, delivers on the main thread and is dropped when the
 * activity is destroyed. An unsuccessful or empty reply, and an error still left after the
 * retries, both end in showLoadError.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeListContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeDataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads one page of study notices for the list screen.
 */
@ActivityScope
public class StudyNoticePresenter extends BasePresenter<StudyNoticeListContract.StudyNoticeListModel, StudyNoticeListContract.StudyNoticeListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public StudyNoticePresenter(StudyNoticeListContract.StudyNoticeListModel model, StudyNoticeListContract.StudyNoticeListView rootView) {
        super(model, rootView);
    }

    public void loadNoticePage(String userId, int page) {
        // subscribeOn comes before retryWhen, so each retry resubscribes and reruns the request on
        // IO; RetryWithDelay allows up to 3 retries. bindUntilEvent disposes the subscription on
        // DESTROY, so no callback reaches a destroyed view.
        mModel.loadNoticePage(userId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnStudyNoticeDataBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnStudyNoticeDataBean> bean) {
                        // A success flag with null data counts as an error, so getPageInfo is
                        // never called on null.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mRootView.showNoticePage(bean.getData().getPageInfo());
                        } else {
                            mRootView.showLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected RxErrorHandler handle the error before
                        // the view's error state is set.
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}

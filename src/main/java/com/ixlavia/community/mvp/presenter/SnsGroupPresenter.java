/*
 * Loads pages of the community group list and sends the join request for one group, showing the
 * outcome in the view on the main thread. The list load retries up to three times two seconds
 * apart and hides the loading indicator however it ends; the join request is tried once. Both
 * streams are bound to the view's lifecycle and override onError, so failures reach the view as
 * refreshGroup or showGroupEmpty rather than through the shared error handler.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.GroupContract;
import com.ixlavia.community.mvp.model.bean.SnsGroupDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Group list of the community tab, and joining a group from it.
 */
public class SnsGroupPresenter extends BasePresenter<GroupContract.Model, GroupContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SnsGroupPresenter(GroupContract.Model model, GroupContract.View2 rootView) {
        super(model, rootView);
    }

    /** Shows the page, or asks the view to refresh (error state) when it cannot be read. */
    public void loadGroupList(int page) {
        // Retries run on the io thread before the result moves to the main thread, so the view
        // sees only the last attempt. doFinally sits above compose, so disposal by the lifecycle
        // also hides the indicator.
        mModel.loadGroupList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsGroupDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsGroupDataBean> bean) {
                        // A 200 answer whose data is null is handled like a failure, so showGroup
                        // is never called with null.
                        if (bean.isSuccess() && bean.getData() != null) {
                            mRootView.showGroup(bean.getData());
                        } else {
                            mRootView.refreshGroup();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding without super means the shared error handler is skipped; the
                        // view only shows its refresh state.
                        mRootView.refreshGroup();
                    }
                });
    }

    /** Joins the group (the model's loadGroupDetail follows it); on failure the view says so. */
    public void quitGroup(int groupId) {
        // Tried once with no retry. The answer's data is not read, so the groupId captured here is
        // the value passed back to the view on success.
        mModel.loadGroupDetail(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.showGroupId(groupId);
                        } else {
                            // A non-200 code and a thrown error both end in showGroupEmpty, so the
                            // view cannot tell them apart.
                            mRootView.showGroupEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showGroupEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing in this presenter reads them after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

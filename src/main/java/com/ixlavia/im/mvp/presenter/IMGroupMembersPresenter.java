/*
 * Loads a group's member list. loadMembers passes its search arguments to the model's
 * loadGroupMembers, runs the call on io with retries, shows loading on the main thread, and maps
 * the bean to showMembers, showMessage or showError. This is the only presenter in this package
 * that reads the application field, to resolve a string resource.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.R;
import com.ixlavia.im.mvp.contract.GroupMembersContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;

public class IMGroupMembersPresenter extends BasePresenter<GroupMembersContract.Model, GroupMembersContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public IMGroupMembersPresenter(GroupMembersContract.Model model, GroupMembersContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadMembers(String groupId, int searchType, int copyRight, String searchKey) {
        mModel.loadGroupMembers(groupId, searchType, copyRight,searchKey)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<ImGroupMembersBean>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<ImGroupMembersBean> imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    // Calls super first so the RxErrorHandler handles the throwable, then tells
                    // the view through the no-argument showError.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }

                    // There are three outcomes. Success with content calls showMembers(content).
                    // Success with null content, or any failed bean, calls showMembers(null), so
                    // the view must accept null. A null bean resolves R.string.api_error through
                    // application, which needs that field to be non-null at this point.
                    public void handleResponse(IMHostBaseBean<ImGroupMembersBean> bean) {
                        if (bean != null) {
                            if (bean.isSuccess() && bean.getContent() != null) {
                                mRootView.showMembers(bean.getContent());
                            } else {
                                mRootView.showMembers(null);
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Nulls application among the other fields, after which the api_error path in handleResponse
     * could not resolve its string.
     */
    @Override
    public void onDestroy() {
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

    /**
     * Fits doOnSubscribe's Consumer, so the loading state is shown once per loadMembers call even
     * across retries.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}

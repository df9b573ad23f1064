/*
 * Loads a group's file list. loadFiles passes its four strings to the model's loadGroupFiles, runs
 * the call on io with retries, shows the view's loading state on the main thread, and on the main
 * thread hands the list to showFiles or a message to showError. The stream is bound to the view's
 * lifecycle, and onDestroy clears the presenter's fields.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.GroupFileContract;
import com.ixlavia.im.mvp.model.bean.IMFileBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;

public class IMGroupFilePresenter extends BasePresenter<GroupFileContract.Model, GroupFileContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public IMGroupFilePresenter(GroupFileContract.Model model, GroupFileContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the member loads, success alone is enough here: getContent is passed to showFiles
     * even if it is null. A failed bean shows the server's message, and a null bean shows the
     * fixed busy text.
     */
    public void loadFiles(String groupId, String fileId, String operate,String searchKey){
        mModel.loadGroupFiles(groupId,fileId,operate,searchKey)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<IMFileBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<IMFileBean>> imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    // Does not call super.onError, so the error handler never sees the throwable;
                    // the view gets the same fixed text used for a null bean.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后重试......");
                    }

                    public void handleResponse(IMHostBaseBean<List<IMFileBean>> bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mRootView.showFiles(bean.getContent());
                            } else {
                                mRootView.showError(bean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后重试......");
                        }
                    }

                });
    }

    /**
     * Calls super first, then drops the presenter's references to its collaborators.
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
     * Matches doOnSubscribe's Consumer shape. Because doFinally calls hideLoading, the loading
     * state clears on success, error or disposal.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}

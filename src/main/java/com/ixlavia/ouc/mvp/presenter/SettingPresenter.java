/*
 * Checks the server for a newer app version and turns the reply into an update prompt or a
 * message. checkUpdate sends the app id and current version to the model. Then, on the main
 * thread, it compares the returned version with the current one, checks the download fields and
 * builds an UpdateAppBean for the view. Messages are resolved through the application field.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.BasePresenter;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class SettingPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingPresenter(VersionContract.Model model, VersionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Versions are matched by plain string equality, so "1.0" and "1.0.0" count as different and
     * go on to the update path.
     */
    public void checkUpdate(String AppID, final String currentVersion) {
        mModel.loadVersion(AppID, currentVersion)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionBean>(errorHandler) {
                    @Override
                    public void onNext(VersionBean value) {
                        if (value != null){
                            String latestVersion = value.getUserVersion();

                            //与当前版本相同时提示已是最新版本
                            if (latestVersion != null && latestVersion.equals(currentVersion)){
                                mRootView.showMessage(application.getString(R.string.setting_latest_version));
                                return;
                            }

                            String url = value.getUrl();
                            String log = value.getUpDataLog();
                            String must = value.getMustUpdate();

                            // If the URL, the log or the must-update flag is empty, the reply is
                            // dropped with no message, and the user only sees the loading
                            // indicator close.
                            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(log) || TextUtils.isEmpty(must)){
                                return;
                            }

                            // Only the exact string "Y" makes the update mandatory; "y", "N" or
                            // anything else gives an optional update.
                            boolean constraint = must.equals("Y");

                            UpdateAppBean update = new UpdateAppBean();
                            update.setUpdate("Yes");
                            update.setConstraint(constraint);
                            update.setNewVersion(value.getUserVersion());
                            update.setApkFileUrl(value.getUrl());
                            update.setUpdateLog(log);
                            // The size is concatenated with "M", so a size of 12 becomes "12M".
                            update.setTargetSize(value.getSize() + "M");

                            mRootView.showUpdate(update);
                        } else{
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * The disposable is ignored; the helper only fits the doOnSubscribe signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus(){
        return false;
    }
}

/*
 * Runs three independent requests for the main screen: the user's bind state, an app version
 * check, and instructor data. Each method builds the same RxJava chain: request on an IO thread,
 * retries, a loading indicator shown on subscription and hidden at the end on the main thread, and
 * lifecycle binding. It then handles the reply in its own private handler. Bind state and update
 * details go to the view; instructor content goes only into UserSession. The three show/hide
 * helper pairs call the same view methods, so the view cannot tell which request is loading.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.ixlavia.ouc.mvp.model.bean.BindStateBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.BasePresenter;
import com.vector.update_app.UpdateAppBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 主页面presenter
 */
public class MainPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(SettingsContract.Model model, SettingsContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 显示绑定状态加载框
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏绑定状态加载框
     */
    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 显示版本号加载框
     */
    private void showVersionLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏版本号加载框
     */
    private void hideVersionLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void checkBindState(String userId){
        // Up to 3 retries 2 seconds apart; the indicator is shown once and hidden by doFinally on
        // any outcome.
        mModel.loadBindState(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showBindLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideBindLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleBindState((HostBaseBean<BindStateBean>) value);
                    }

                    private void handleBindState(HostBaseBean<BindStateBean> result) {
                        if (result != null){
                            // Only code 200 with data reaches the view. A null reply, another code
                            // or missing data is dropped with no message.
                            if (result.getCode() == 200 && result.getData() != null){
                                mRootView.showBindState(result.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 检测应用版本更新
     * @param version
     */
    public void checkVersion(String androidState, final String version){
        mModel.loadVersion(androidState, version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showVersionLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideVersionLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionBean>(errorHandler) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        handleVersion(versionBean);
                    }

                    private void handleVersion(VersionBean versionBean){
                        if (versionBean != null){
                            String newVersion = versionBean.getUserVersion();
                            // An update is offered whenever the server version differs from the
                            // passed one, including when it is null. The check is plain string
                            // equality, so "1.2" and "1.2.0" count as different.
                            if (!(newVersion != null && newVersion.equals(version))){
                                String url = versionBean.getUrl();
                                String upLog = versionBean.getUpDataLog();
                                String mustUp = versionBean.getMustUpdate();
                                // URL, update log and mandatory flag must all be non-empty;
                                // otherwise nothing is shown, even when the versions differ.
                                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(upLog) && !TextUtils.isEmpty(mustUp)) {
                                    // Only the exact value "Y" makes the update mandatory; "y" or
                                    // "N" leave it optional.
                                    boolean isMustUp = mustUp.equals("Y");
                                    UpdateAppBean updateAppBean = new UpdateAppBean();
                                    updateAppBean.setUpdate("Yes");
                                    updateAppBean.setConstraint(isMustUp);
                                    updateAppBean.setNewVersion(versionBean.getUserVersion());
                                    updateAppBean.setApkFileUrl(versionBean.getUrl());
                                    updateAppBean.setUpdateLog(upLog);
                                    // The size gets an "M" suffix, so a size of 12 is shown as
                                    // "12M".
                                    updateAppBean.setTargetSize(versionBean.getSize() + "M");
                                    mRootView.showUpdate(updateAppBean);
                                }
                            }
                        } else {
                            // Only a null bean reaches here; stream errors go to RxErrorHandler
                            // instead.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    public void loadInstructor(String username) {
        mModel.loadInstructor(username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The cast relies on the model emitting an InstructorBean for this
                        // Object-typed stream.
                        handleInstructor((InstructorBean) value);
                    }

                    private void handleInstructor(InstructorBean instructorBean) {
                        if (instructorBean != null){
                            // On code 200 the content is handed to UserSession. Any other code
                            // leaves the session untouched, and the view is never notified.
                            if (instructorBean.getCode() == 200){
                                UserSession.getInstance().setInstructorContents(instructorBean.getContent());
                            }
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown so a destroyed presenter keeps no Application reference.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

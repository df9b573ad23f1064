/*
 * Runs four group requests on the model, each as an Rx stream that fetches on the io scheduler,
 * retries on error and delivers an IMHostBaseBean to View2 on the main thread. Every stream is
 * bound to the view's lifecycle and ends in an ErrorHandleSubscriber whose onNext passes the bean
 * to a local handleResponse, which picks a view callback from a null check and isSuccess. Three
 * streams show and hide the view's loading state through doOnSubscribe and doFinally; the
 * getMuteStatus stream uses empty hooks instead. onDestroy clears the presenter's collaborator
 * fields.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.GroupDataContract;
import com.ixlavia.im.mvp.model.bean.IMGroupMembeAllBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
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

public class IMGroupDataPresenter extends BasePresenter<GroupDataContract.Model, GroupDataContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber built in this presenter; onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public IMGroupDataPresenter(GroupDataContract.Model model, GroupDataContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Calls muteGroup for the group and reduces the outcome to two view callbacks:
     * onMuteGroupSuccess only when a non-null bean reports success, and onFinish for a failed
     * bean, a null bean, or a stream error that survives the retries.
     */
    public void requestGroupInfo(String groupId) {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the model call and
        // showLoading is not repeated. The second subscribeOn makes doOnSubscribe run on the main
        // thread, while the request stays on io because the subscribeOn nearest the source decides
        // that. doFinally runs after completion, error or disposal, so the loading state is also
        // cleared when the lifecycle binding disposes the stream.
        mModel.muteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showGroupInfoLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideGroupInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    // Reached only after the retries are used up; it does not call super.onError,
                    // so the RxErrorHandler given to the subscriber never sees the throwable and
                    // only onFinish reacts.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFinish();
                    }

                    // Example: a bean with isSuccess() false goes to onFinish, exactly like a null
                    // bean, so the view cannot tell these two cases apart.
                    public void handleResponse(IMHostBaseBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mRootView.onMuteGroupSuccess();
                            } else {
                                mRootView.onFinish();
                            }
                        } else {
                            mRootView.onFinish();
                        }
                    }
                });
    }

    public void requestGroupMembers(String groupId,int searchType,int copyRight) {
        mModel.loadAllMembers(groupId,searchType,copyRight)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showMembersLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideMembersLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<IMGroupMembeAllBean>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<IMGroupMembeAllBean> imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same fixed text is used both here and for a null bean, so the view
                        // shows one message for both cases.
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }

                    public void handleResponse(IMHostBaseBean<IMGroupMembeAllBean> bean) {
                        if (bean != null) {
                            if (bean.isSuccess() && bean.getContent() != null) {
                                mRootView.showAllMembers(bean.getContent());
                            } else {
                                mRootView.showError(bean.getMessage());
                            }
                        } else {
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * Forwards the three strings to getMuteStatus. Only a successful non-null bean reaches the
     * view, through showMuteStatus with the content as returned, which may be null. A failed bean,
     * a null bean and a stream error all leave the view unchanged.
     */
    public void setMute(String groupId, String memberId,String mute) {
        mModel.getMuteStatus(groupId, memberId,mute)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> startMuteRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishMuteRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<MuteBean>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<MuteBean> imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    public void handleResponse(IMHostBaseBean<MuteBean> bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mRootView.showMuteStatus(bean.getContent());
                            }
                        }
                    }
                });
    }

    /**
     * Calls unmuteGroup for the group. onComplete fires only when a non-null bean reports success;
     * a failed bean, a null bean and a stream error after the retries all lead to onRetry.
     */
    public void quitGroup(String groupId) {
        mModel.unmuteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showQuitLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideQuitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean imHostBaseBean) {
                        handleResponse(imHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onRetry();
                    }

                    public void handleResponse(IMHostBaseBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mRootView.onComplete();
                            } else {
                                mRootView.onRetry();
                            }
                        } else {
                            mRootView.onRetry();
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, so the base presenter tears down before the fields are nulled.
     * After this the presenter no longer holds the error handler, app manager, image loader or
     * application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Returning false means the base presenter does not register this presenter with the event
     * bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Takes the Disposable only to match the Consumer lambda that doOnSubscribe expects. This
     * helper and the other show and hide pairs all call the same view showLoading and hideLoading.
     */
    private void showMembersLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMembersLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showGroupInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGroupInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showQuitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQuitLoading() throws Exception {
        mRootView.hideLoading();
    }

    // Mute requests run without a loading indicator
    private static void startMuteRequest(Disposable disposable) throws Exception {

    }

    /**
     * The doFinally counterpart of startMuteRequest; it keeps the mute stream built the same way
     * as the others.
     */
    private static void finishMuteRequest() throws Exception {

    }
}

/*
 * Drives a group-detail screen by running four model requests (fetch by id, one detail page, a
 * join, and a digg page) and turning each SnsNewHostBaseBean reply into one call on the View2.
 * Every method builds the same RxJava chain. The model call runs on the IO scheduler with delayed
 * retries, and a show/hide loading pair wraps the whole run on the main thread. Results arrive on
 * the main thread, and the subscription is bound to the view's lifecycle. Each subscriber checks
 * isSuccess() and, for data-carrying replies, getData(), then picks one view callback for success
 * and another for failure or error.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDetailDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class SnsWeibaDetailPresenter extends BasePresenter<GroupDetailContract.Model, GroupDetailContract.View2> {
    /**
     * Passed to each ErrorHandleSubscriber built below; only subscribers whose onError calls
     * super.onError hand a failure to it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Every show/hide pair here calls the same showLoading/hideLoading of the view, so all
     * requests share one indicator.
     */
    private void hideFollowWeibaLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable parameter and throws clause match the Consumer that doOnSubscribe takes, as
     * the no-argument hide helpers match the Action that doFinally takes.
     */
    private void showFollowWeibaLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadWeibaByIdLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadWeibaByIdLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadDiggListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadDiggListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadGroupDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadGroupDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * BasePresenter keeps these and exposes them below as mModel and mRootView.
     */
    public SnsWeibaDetailPresenter(GroupDetailContract.Model model, GroupDetailContract.View2 view) {
        super(model, view);
    }

    /**
     * Requests the group by id and reports only the flag: isSuccess() true calls
     * showGroupPage(id), false or a stream error calls showJoinSuccess(), and a null bean calls
     * neither, leaving only the hide of loading.
     */
    public void loadWeibaById(int id) {
        // The first subscribeOn fixes the model call on the IO scheduler, and the later
        // subscribeOn(mainThread) moves only the doOnSubscribe show onto the UI thread. Because
        // retryWhen sits above doOnSubscribe, retries resubscribe just the model call, so with
        // RetryWithDelay(3, 2) a request that keeps failing is tried four times with three
        // 2-second waits, yet loading is shown once and hidden once. doFinally also runs when the
        // lifecycle binding disposes the chain, so the indicator is hidden either way.
        mModel.loadGroupDetailById(id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeibaDetailPresenter.this.showLoadWeibaByIdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeibaDetailPresenter.this.hideLoadWeibaByIdLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.showGroupPage(id);
                            } else {
                                mRootView.showJoinSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure goes to errorHandler first, then the view gets its own
                        // callback.
                        super.onError(t);
                        mRootView.showJoinSuccess();
                    }
                });
    }

    /**
     * Loads one detail page for groupId; only a successful bean with non-null data reaches
     * showGroupDetail.
     */
    public void loadGroupDetail(String groupId, int page) {
        mModel.loadGroupDetailPage(groupId, page)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeibaDetailPresenter.this.showLoadGroupDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeibaDetailPresenter.this.hideLoadGroupDetailLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsGroupDetailDataBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsGroupDetailDataBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean<SnsGroupDetailDataBean> baseBean) {
                        if (baseBean != null) {
                            // A false flag, null data or null bean all fall back to
                            // refreshGroupDetail(), the same as a stream error below.
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showGroupDetail(baseBean.getData());
                            } else {
                                mRootView.refreshGroupDetail();
                            }
                        } else {
                            mRootView.refreshGroupDetail();
                        }
                    }

                    // This onError does not call super.onError, so errorHandler never sees the
                    // failure and only refreshGroupDetail() runs.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshGroupDetail();
                    }
                });
    }

    /**
     * Sends a join for groupId. isSuccess() true calls showJoinError(groupId), while a false flag
     * or an error calls showGroupEmpty(). A null bean calls neither. The join is retried like the
     * reads, so one failing tap can issue up to four join calls.
     */
    public void followWeiba(int groupId) {
        mModel.joinGroup(groupId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeibaDetailPresenter.this.showFollowWeibaLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeibaDetailPresenter.this.hideFollowWeibaLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.showJoinError(groupId);
                            } else {
                                mRootView.showGroupEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGroupEmpty();
                    }
                });
    }

    /**
     * Loads one page of diggs for the group; groupId and page pass to the model unchanged.
     */
    public void loadDiggList(String groupId, int page) {
        mModel.loadGroupDigg(groupId, page)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> SnsWeibaDetailPresenter.this.showLoadDiggListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//Warning:subscribeOn() 指定的是上流的线程，observeOn() 指定的是下流的线程 。
                .doFinally(() -> SnsWeibaDetailPresenter.this.hideLoadDiggListLoading())//在事件完成后执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsDiggDataBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsDiggDataBean> baseBean) {
                        handleResponse(baseBean);
                    }

                    public void handleResponse(SnsNewHostBaseBean<SnsDiggDataBean> baseBean) {
                        if (baseBean != null) {
                            // Success with data hands only the bean's list to the view; any other
                            // outcome, including an error below, calls refreshGroupDetail(), as
                            // loadGroupDetail does.
                            if (baseBean.isSuccess() && baseBean.getData() != null) {
                                mRootView.showDiggList(baseBean.getData().getList());
                            } else {
                                mRootView.refreshGroupDetail();
                            }
                        } else {
                            mRootView.refreshGroupDetail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshGroupDetail();
                    }
                });
    }

    /**
     * Base teardown runs first, then the four references are dropped, so a load method called
     * after this would build its subscriber with a null errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }


}

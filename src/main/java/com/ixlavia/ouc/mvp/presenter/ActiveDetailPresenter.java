/*
 * Drives an activity detail screen with four operations: loading the detail, joining, finishing
 * and leaving, each a model call whose result goes to the view. All four build the same RxJava
 * chain. The request runs on an io thread and is retried up to 3 times; the loading indicator is
 * shown on subscribe and hidden in doFinally; results arrive on the main thread; and the
 * subscription is bound to the view's lifecycle. A reply counts as success only when it is
 * non-null with code 200, and other codes cause no view call.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class ActiveDetailPresenter extends BasePresenter<ActiveDetailContract.Model, ActiveDetailContract.View> {
    /**
     * errorHandler is handed to every ErrorHandleSubscriber here, and all four fields are set to
     * null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ActiveDetailPresenter(ActiveDetailContract.Model model, ActiveDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载连劢详情
     *
     * @param clubId
     * @param pageSize
     * @param pageNum
     */
    public void loadActiveDetail(String clubId, String pageSize, int pageNum) {
        // Order matters in this chain. retryWhen sits above doOnSubscribe, so a retry resubscribes
        // only the upstream request and the indicator is shown once. The second
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, while the first
        // keeps the request on io. pageSize is a String and pageNum an int, and both go to the
        // model unchanged.
        mModel.loadActiveDetail(clubId, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveDetailBean>(errorHandler) {
                    @Override
                    public void onNext(ActiveDetailBean detailBeans) {
                        onDetailSuccess(detailBeans);
                    }

                    public void onDetailSuccess(ActiveDetailBean detailBeans) {
                        // A null reply or any code other than 200 is dropped silently: neither
                        // showActiveDetail nor showDetailError is called, though doFinally still
                        // hides the indicator.
                        if (detailBeans != null && detailBeans.getCode() == 200) {
                            mRootView.showActiveDetail(detailBeans.getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only once the retries are used up; super.onError passes the failure
                        // to the RxErrorHandler first, then the view shows its error state.
                        super.onError(t);
                        mRootView.showDetailError();
                    }
                });
    }

    /**
     * 加入连劢圈
     *
     * @param activeJoinGroup
     */
    public void joinGroup(ActiveJoinGroupBody activeJoinGroup) {
        // Same chain as loadActiveDetail, but with no onError override, so a failed join reaches
        // only the error handler and the view gets no join-specific callback.
        mModel.joinGroup(activeJoinGroup)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showJoinLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideJoinLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveJoinGroupBean>(errorHandler) {
                    @Override
                    public void onNext(ActiveJoinGroupBean joinGroupBean) {
                        onJoinGroupSuccess(joinGroupBean);
                    }

                    public void onJoinGroupSuccess(ActiveJoinGroupBean joinGroupBean) {
                        // Only code 200 calls joinGroupSuccess; any other code leaves the view
                        // unchanged.
                        if (joinGroupBean != null && joinGroupBean.getCode() == 200) {
                            mRootView.joinGroupSuccess();
                        }
                    }
                });
    }

    /**
     * 结束连劢
     *
     * @param activeJoinGroupBody
     */
    public void finishActivity(ActiveDetailBody activeJoinGroupBody) {
        // Unlike the other three, this chain is bound with bindUntilEvent(DESTROY), so it is
        // disposed only when the view reaches DESTROY, not at the event bindToLifecycle would
        // pick. As in joinGroup, errors go only to the error handler.
        mModel.finishActive(activeJoinGroupBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showFinishLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFinishLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ActiveFinishBean>(errorHandler) {
                    @Override
                    public void onNext(ActiveFinishBean activeFinishBean) {
                        onFinishSuccess(activeFinishBean);
                    }

                    public void onFinishSuccess(ActiveFinishBean activeFinishBean) {
                        if (activeFinishBean != null && activeFinishBean.getCode() == 200) {
                            mRootView.finishActiveSuccess();
                        }
                    }
                });
    }

    /**
     * 退出连劢
     *
     * @param activeJoinGroup
     */
    public void exitGroup(ActiveDetailBody activeJoinGroup) {
        // Sends the same ActiveDetailBody type that finishActivity uses, and reads the reply as
        // ActiveJoinGroupBean, as joinGroup does.
        mModel.leaveGroup(activeJoinGroup)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showExitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideExitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveJoinGroupBean>(errorHandler) {
                    @Override
                    public void onNext(ActiveJoinGroupBean petitionListBeans) {
                        onExitSuccess(petitionListBeans);
                    }

                    public void onExitSuccess(ActiveJoinGroupBean petitionListBeans) {
                        if (petitionListBeans != null && petitionListBeans.getCode() == 200) {
                            mRootView.exitGroupSuccess();
                        }
                    }
                });
    }

    /**
     * 详情加载动画
     *
     * @param disposable
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        // Each show/hide pair below drives the same view indicator through showLoading and
        // hideLoading; the pairs differ only in name, one per operation.
        mRootView.showLoading();
    }

    /**
     * 详情加载完成
     */
    private void hideDetailLoading() throws Exception {
        // Called from doFinally, so it runs after success, after the final error, and on disposal
        // by the lifecycle binding.
        mRootView.hideLoading();
    }

    /**
     * 加入小组加载动画
     *
     * @param disposable
     */
    private void showJoinLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加入小组加载完成
     */
    private void hideJoinLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 结束连劢加载动画
     *
     * @param disposable
     */
    private void showFinishLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 结束连劢加载完成
     */
    private void hideFinishLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 退出小组加载动画
     *
     * @param disposable
     */
    private void showExitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 退出小组加载完成
     */
    private void hideExitLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the presenter stops holding these references; any later
        // read of these fields sees null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        // Tells the base presenter not to register this presenter with the event bus.
        return false;
    }
}

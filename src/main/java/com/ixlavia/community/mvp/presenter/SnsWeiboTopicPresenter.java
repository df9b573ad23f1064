/*
 * Presents a topic list screen. Each public method starts one request on the TopicListContract
 * model and routes the reply to view callbacks. All four requests share one pipeline shape: the
 * request runs on the io scheduler with retries, a loading indicator is shown on subscribe and
 * hidden when the stream ends, and results arrive on the main thread under the view's lifecycle.
 * Replies are wrapped in SnsNewHostBaseBean, whose isSuccess flag picks the success or failure
 * callback. The injected error handler must be set before any request starts, since every
 * subscriber is built with it.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsTopicListBean;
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

public class SnsWeiboTopicPresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View2> {
    /**
     * Package-private so the members injector in this package can assign it. It is set only after
     * construction, so the constructor cannot use it.
     */
    RxErrorHandler errorHandler;

    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsWeiboTopicPresenter(TopicListContract.Model model, TopicListContract.View2 view) {
        super(model, view);
    }

    @Override
    public boolean useEventBus() {
        // Returning false opts this presenter out of the base presenter's event-bus registration.
        return false;
    }

    public void loadTopicList(int page,String search){
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) moves only the subscribe step, so showListLoading touches the
        // view on the main thread. RetryWithDelay(3, 2) resubscribes up to three times, 2 seconds
        // apart: with four failures in a row, the fourth reaches onError. Because doOnSubscribe
        // sits below retryWhen, the loading indicator shows once rather than on every retry.
        mModel.loadTopicListPage(page,search)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsTopicListBean>>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsTopicListBean> newHostBaseBean) {
                        handleBean(newHostBaseBean);
                    }

                    void handleBean(SnsNewHostBaseBean<SnsTopicListBean> newHostBaseBean){
                        // A null bean ends the call with no view update. A successful bean with
                        // data fills the list, and a failed bean or one without data calls
                        // showTopicList(null), so the view must accept null.
                        if(newHostBaseBean != null){
                            if(newHostBaseBean.isSuccess() && newHostBaseBean.getData()!= null){
                                mRootView.showTopicList(newHostBaseBean.getData());
                            }else{
                                mRootView.showTopicList(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected error handler before
                        // the view is told to refresh. The other three methods override onError
                        // without super, so their errors reach only the view.
                        super.onError(t);
                        mRootView.refreshTopicList();
                    }
                });
    }


    /**
     * The unused Disposable parameter and the throws clause match RxJava's Consumer signature, so
     * the method can be passed as a method reference to doOnSubscribe. The parameterless hide
     * methods match Action for doFinally.
     */
    private void showListLoading(Disposable object) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable object) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCancelLoading(Disposable object) throws Exception {
        mRootView.showLoading();
    }

    private void hideCancelLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTopicLoading(Disposable object) throws Exception {
        mRootView.showLoading();
    }

    private void hideTopicLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void followTopic(String topic){
        // Uses the same pipeline as loadTopicList. A failed reply shows the server message through
        // showLoadError, and a null reply or an error left after the retries shows a fixed
        // fallback message through the same callback.
        mModel.unfollowTopic(topic)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showTopicLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTopicLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean o) {
                        handleBean(o);
                    }

                    void handleBean(SnsNewHostBaseBean o){
                        if(o!= null){
                            if(o.isSuccess()){
                                mRootView.showUnfollowError(topic);
                            }else{
                                mRootView.showLoadError(o.getMessage());
                            }
                        }else{
                            mRootView.showLoadError("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showLoadError("操作失败");
                    }
                });
    }

    public void cancelTopic(String topic){
        // Failures here go to showFollowError: the server message for a failed reply, or the fixed
        // fallback text for a null reply or a stream error. On success, topic is handed to
        // showUnfollowResult.
        mModel.followTopic(topic)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showCancelLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCancelLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean o) {
                        handleBean(o);
                    }

                    void handleBean(SnsNewHostBaseBean o){
                        if(o!= null){
                            if(o.isSuccess()){
                                mRootView.showUnfollowResult(topic);
                            }else{
                                mRootView.showFollowError(o.getMessage());
                            }
                        }else{
                            mRootView.showFollowError("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showFollowError("操作失败");
                    }
                });
    }

    public void submitTopic(String topic){
        // Calls mModel.loadTopic. Success goes to showDiggResult(topic) and every failure path goes
        // to showFollowResult, carrying the server message when a reply arrived.
        mModel.loadTopic(topic)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean o) {
                        handleBean(o);
                    }

                    void handleBean(SnsNewHostBaseBean o){
                        if(o!= null){
                            if(o.isSuccess()){
                                mRootView.showDiggResult(topic);
                            }else{
                                mRootView.showFollowResult(o.getMessage());
                            }
                        }else{
                            mRootView.showFollowResult("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so the injected error handler
                        // never sees this failure.
                        mRootView.showFollowResult("操作失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected collaborators are dropped. A request
        // started after this would build its subscriber with a null error handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

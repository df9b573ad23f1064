/*
 * Drives a member screen through MemberContract. Each public method makes one model request and
 * turns its single response into view callbacks on the main thread. All seven chains are built the
 * same way: the model call runs on an IO thread and is retried, a loading indicator is shown once
 * when the chain starts and hidden once when it ends, and the view's lifecycle can dispose the
 * chain. Five methods render member data through showMember or fall back to refreshMember.
 * addMember and removeMember instead report a result keyed by name, or a message. mErrorHandler is
 * handed to every subscriber, and all four fields are cleared in onDestroy.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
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

public class SnsMemberPresenter extends BasePresenter<MemberContract.Model, MemberContract.View2> {
    /**
     * Every ErrorHandleSubscriber below is built with this handler. Only the onError overrides
     * that call super pass a terminal failure on to it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * BasePresenter keeps model and view as mModel and mRootView, and every request method
     * dereferences both. This constructor does not set any of the four fields declared above.
     */
    public SnsMemberPresenter(MemberContract.Model model, MemberContract.View2 rootView){
        super(model, rootView);
    }

    /**
     * Every show/hide pair in this class only toggles the view's loading indicator. The Disposable
     * parameter and throws clause let the show methods serve as the doOnSubscribe consumer, and
     * the hide methods fit doFinally's action, which may also throw Exception.
     */
    private void showAddMemberLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideAddMemberLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRemoveMemberLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideRemoveMemberLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSummaryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideSummaryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMemberDataLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideMemberDataLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUpdateStateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideUpdateStateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSummaryByKeyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideSummaryByKeyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMemberDataByKeyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideMemberDataByKeyLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Fetches the member list for type. Only a non-null response with isSuccess() reaches
     * showMember. A failed status, a null response or a terminal error all end in refreshMember.
     */
    public void loadMemberData(int type){
        // The first subscribeOn(io) is nearest the source, so the model call runs on IO. The later
        // subscribeOn(mainThread) governs only the doOnSubscribe above it, so showLoading runs on
        // the main thread. retryWhen sits above doOnSubscribe, so a retry resubscribes only the
        // model call and the indicator is shown once per call. With RetryWithDelay(3, 2), a call
        // that keeps failing is made 4 times, about 2 s apart, so onError runs some 6 s after the
        // first failure plus request time. doFinally hides the indicator on success, on error, and
        // when bindToLifecycle disposes the chain.
        mModel.loadMemberList(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showMemberDataLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideMemberDataLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                // getData() is passed without a null check, so a successful
                                // response that carries no data hands null to showMember.
                                mRootView.showMember(snsNewHostBaseBean.getData());
                            }else{
                                // A response whose status is not success is treated like a failed
                                // request: the view is refreshed instead of rendered.
                                mRootView.refreshMember();
                            }
                        }else{
                            mRootView.refreshMember();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError forwards the failure to mErrorHandler first. refreshMember
                        // then lets the view recover, the same fallback used when the status is
                        // not success.
                        super.onError(t);
                        mRootView.refreshMember();
                    }
                });
    }

    /**
     * Same chain and outcome handling as loadMemberData, but the request also carries key. For
     * example, type 1 with key "abc" becomes loadMemberPage(1, "abc"), and its result goes to
     * showMember or refreshMember.
     */
    public void loadMemberDataByKey(int type,String key){
        mModel.loadMemberPage(type,key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showMemberDataByKeyLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideMemberDataByKeyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showMember(snsNewHostBaseBean.getData());
                            }else{
                                mRootView.refreshMember();
                            }
                        }else{
                            mRootView.refreshMember();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshMember();
                    }
                });
    }

    /**
     * Requests loadFanList(type, key) and renders its result the same way as the member list,
     * through showMember on success and refreshMember otherwise. The view gets no separate
     * state-change callback from this method.
     */
    public void updateMemberState(int type,String key){
        mModel.loadFanList(type, key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showUpdateStateLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideUpdateStateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showMember(snsNewHostBaseBean.getData());
                            }else{
                                mRootView.refreshMember();
                            }
                        }else{
                            mRootView.refreshMember();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshMember();
                    }
                });
    }

    /**
     * Sends loadMemberByName(keyName) and reports by name rather than with data. Success calls
     * showMemberFollowed(keyName). A failed status shows the server's message through
     * showFollowResult, and a null response shows a fixed failure text.
     */
    public void addMember(String keyName){
        mModel.loadMemberByName(keyName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showAddMemberLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideAddMemberLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                // keyName is captured from the method argument, so the view is
                                // told the same name that was sent, not anything read from the
                                // response.
                                mRootView.showMemberFollowed(keyName);
                            }else{
                                mRootView.showFollowResult(snsNewHostBaseBean.getMessage());
                            }
                        }else{
                            mRootView.showFollowResult("操作失败");
                        }
                    }
                    // This onError does not call super, so the failure is not passed to
                    // mErrorHandler. After the three retries are used up, the view shows only the
                    // fixed failure text.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showFollowResult("操作失败");
                    }
                });
    }

    /**
     * Takes an id rather than a type and requests loadFollowList(id). The response is rendered
     * exactly as in loadMemberData.
     */
    public void loadMemberSummary(int id){
        mModel.loadFollowList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showSummaryLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSummaryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showMember(snsNewHostBaseBean.getData());
                            }else{
                                mRootView.refreshMember();
                            }
                        }else{
                            mRootView.refreshMember();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshMember();
                    }
                });
    }

    /**
     * Keyed variant of loadMemberSummary that calls loadFollowPage(type, key). Rendering and the
     * refreshMember fallback are unchanged.
     */
    public void loadMemberSummaryByKey(int type,String key){
        mModel.loadFollowPage(type,key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showSummaryByKeyLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSummaryByKeyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showMember(snsNewHostBaseBean.getData());
                            }else{
                                mRootView.refreshMember();
                            }
                        }else{
                            mRootView.refreshMember();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshMember();
                    }
                });
    }

    /**
     * Mirrors addMember through loadFollowByName(keyName). Failures go to showError rather than
     * showFollowResult, and success passes keyName to showUnfollowResult.
     */
    public void removeMember(String keyName){
        mModel.loadFollowByName(keyName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showRemoveMemberLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideRemoveMemberLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showUnfollowResult(keyName);
                            }else{
                                // The server's message is shown as is when the status is not
                                // success. Only a null response or a thrown error uses the fixed
                                // text.
                                mRootView.showError(snsNewHostBaseBean.getMessage());
                            }
                        }else{
                            mRootView.showError("操作失败");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Like addMember's, this onError skips super, so a terminal failure
                        // reaches only the view and not mErrorHandler.
                        mRootView.showError("操作失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The four fields are nulled after super.onDestroy(). A request started after this point
        // would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

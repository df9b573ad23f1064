/*
 * Drives the post screens through PostContract. Detail, list, search, delete and publish each wrap
 * one model call and map its single response to view callbacks. A response counts as success only
 * when it is non-null and isSuccess() is true; list and search also require getData() to be
 * non-null. Every other outcome, including a terminal error, goes to one fixed fallback callback
 * per request. None of the five onError overrides calls super.onError, so failures go straight to
 * those view callbacks instead of to mErrorHandler.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsPostDataBean;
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

/**
 * Presenter for post detail, lists, search, delete and publish. It uses the same request chain as
 * the member presenter: IO for the model call, three retries 2 s apart (none for publish), and
 * results delivered on the main thread.
 */
public class SnsPostDetailPresenter extends BasePresenter<PostContract.Model, PostContract.View2> {

    /**
     * Handed to every ErrorHandleSubscriber built below and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * mModel and mRootView come from BasePresenter through this call, and every request method
     * dereferences both.
     */
    public SnsPostDetailPresenter(PostContract.Model model, PostContract.View2 rootView){
        super(model, rootView);
    }

    /**
     * Each show/hide pair only toggles the view's loading indicator. Their signatures match the
     * consumer that doOnSubscribe takes and the action that doFinally takes.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSearchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideSearchLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPublishLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hidePublishLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Requests the post with postId and reports through the view's publish callbacks. A non-null
     * successful response calls showPublishSuccess. A failed status, a null response or an error
     * after retries calls showPublishError. The response body is not read here.
     */
    public void loadPostDetail(int postId){
        // doOnSubscribe sits below retryWhen, so the indicator is shown once per call rather than
        // once per attempt. doFinally hides it once, whether the chain ends or bindToLifecycle
        // disposes it.
        mModel.loadPostDetail(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showDetailLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showPublishSuccess();
                            }else{
                                mRootView.showPublishError();
                            }
                        }else{
                            mRootView.showPublishError();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showPublishError();
                    }
                });
    }

    /**
     * Loads posts for type and tabType. showPost needs both isSuccess() and non-null data, so a
     * successful response with an empty body falls back to refreshPost, as a failure does.
     */
    public void loadPostPage(int type,int tabType){
        mModel.loadPostList(type,tabType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showPageLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hidePageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsPostDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsPostDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()&&snsNewHostBaseBean.getData()!=null){
                                mRootView.showPost(snsNewHostBaseBean.getData());
                            }else{
                                mRootView.refreshPost();
                            }
                        }else{
                            mRootView.refreshPost();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshPost();
                    }
                });
    }

    /**
     * Searches by content with the isUser flag. The result is a member bean, not posts: its list
     * and total go to showMemberList, and every failure path calls refreshPost.
     */
    public void searchPosts(String content,int isUser){
        mModel.loadPostByTopic(content,isUser)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showSearchLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideSearchLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsMemberDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsMemberDataBean> snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()&&snsNewHostBaseBean.getData()!=null){
                                // getData() was checked for null just above, but getList() is
                                // passed on as returned, with getTotal() as the overall count.
                                mRootView.showMemberList(snsNewHostBaseBean.getData().getList(),snsNewHostBaseBean.getData().getTotal());
                            }else{
                                mRootView.refreshPost();
                            }
                        }else{
                            mRootView.refreshPost();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshPost();
                    }
                });
    }

    /**
     * Deletes by postId. showDeleteSuccess runs only for a non-null successful response;
     * everything else calls showDeleteError. With three retries, a delete that keeps failing is
     * sent up to 4 times.
     */
    public void deletePost(int postId){
        mModel.deletePost(postId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showDeleteLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                mRootView.showDeleteSuccess();
                            }else{
                                mRootView.showDeleteError();
                            }
                        }else{
                            mRootView.showDeleteError();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showDeleteError();
                    }
                });
    }

    /**
     * All arguments are passed to the model unchanged. RetryWithDelay(0, 2) allows no retries: a
     * reply is not idempotent, so a failing one is sent only once.
     */
    public void publishPost(int categroyId, String postTitle, int postType, int postState, String coverImageUrl, String postContent){
        // RetryWithDelay(0, 2) turns the first error straight into onError, so the 2 s delay never
        // applies and the model call is made once.
        mModel.publishPost(categroyId,postTitle,postType,postState,coverImageUrl,postContent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showPublishLoading(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->hidePublishLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(SnsNewHostBaseBean snsNewHostBaseBean) {
                        if(snsNewHostBaseBean!=null){
                            if(snsNewHostBaseBean.isSuccess()){
                                // A successful publish calls showEmpty. Every failure path,
                                // including a null response and onError, calls showLoadError.
                                mRootView.showEmpty();
                            }else{
                                mRootView.showLoadError();
                            }
                        }else{
                            mRootView.showLoadError();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showLoadError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after super.onDestroy(). Any request started afterwards would
        // build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

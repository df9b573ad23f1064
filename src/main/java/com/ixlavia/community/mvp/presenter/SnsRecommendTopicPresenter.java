/*
 * Loads recommended topics page by page and searches topics by name, passing each result list to
 * the view. Both public methods use one chain shape. The model call runs on an io thread with up
 * to three retries two seconds apart, and the loader is shown on the main thread at subscribe time
 * and hidden in doFinally. Results are delivered on the main thread, and disposal is bound to the
 * view's lifecycle. A successful reply sends its data to the view, while a null reply, a false
 * flag or a stream error each call refreshTopic instead.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SnsRecommendTopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsRecommendTopicPresenter(TopicContract.Model model, TopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载话题列表
     */
    public void loadRecommendTopics(int page, int pageSize) {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only loadTopicList and the
        // loader stays up across retries. With three retries two seconds apart, a lasting failure
        // reaches onError only after at least six seconds of waiting.
        mModel.loadTopicList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showPageLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hidePageLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked, so the list's element type is not verified here;
                        // a mismatch would only show up when the view reads the elements.
                        handleRecommendTopicsResult((SnsHostBaseBean<List<SnsModelTopicBean>>) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshTopic();
                    }
                });
    }

    private void handleRecommendTopicsResult(SnsHostBaseBean<List<SnsModelTopicBean>> data) {
        if (data != null) {
            if (data.isSuccess()) {
                // getData is passed without a null check, so whatever the bean holds goes straight
                // to the view.
                mRootView.showTopicList(data.getData());
            } else {
                mRootView.refreshTopic();
            }
        } else {
            mRootView.refreshTopic();
        }
    }

    /**
     * 搜索话题
     */
    public void searchTopics(String topicName) {
        // topicName is forwarded unchanged; how an empty or null name is treated is left to the
        // model.
        mModel.loadTopicByName(topicName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showTopicLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideTopicLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleTopicSearch((SnsHostBaseBean<List<SnsModelTopicBean>>) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshTopic();
                    }
                });
    }

    private void handleTopicSearch(SnsHostBaseBean<List<SnsModelTopicBean>> data) {
        if (data != null) {
            if (data.isSuccess()) {
                // Search results go to showTopicListMore rather than showTopicList, so the view
                // receives them through a different call than a page load.
                mRootView.showTopicListMore(data.getData());
            } else {
                mRootView.refreshTopic();
            }
        } else {
            mRootView.refreshTopic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The Disposable is unused; the throws clause fits the RxJava Consumer lambda that calls this
     * method.
     */
    private void showTopicLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideTopicLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPageLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }
}

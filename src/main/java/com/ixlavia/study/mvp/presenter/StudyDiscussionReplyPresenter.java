/*
 * Loads the replies of one discussion, identified by id and timestamp, and shows the first reply
 * returned. fetchReplies calls the model's updateReply on an IO thread and retries up to three
 * times, two seconds apart. It keeps the loading indicator visible while the request is active and
 * stops at the fragment's DESTROY event. The response is a JSON array string, and Gson turns its
 * first element into a StudyDiscussionReplyBean that goes to showUpdateResult.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 讨论回复表现层
 *
 */
public class StudyDiscussionReplyPresenter extends BasePresenter<StudyDiscussionReplyUpdateContract.Model, StudyDiscussionReplyUpdateContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyDiscussionReplyPresenter(StudyDiscussionReplyUpdateContract.Model model, StudyDiscussionReplyUpdateContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchReplies(String client, String key, String discussionId, String timestamp) {
        // showLoading runs on the main thread because the subscribeOn(mainThread) below
        // doOnSubscribe decides where the subscribe callback executes. The earlier subscribeOn(io)
        // keeps the request itself off the main thread.
        mModel.updateReply(client, key, discussionId, timestamp)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String str) {
                        handleUpdateResult(str);
                    }

                    public void handleUpdateResult(String resultJsonStr) {
                        if (!TextUtils.isEmpty(resultJsonStr)) {
                            JSONArray jsonArray;
                            try {
                                // Only element 0 of the array is used and later elements are
                                // ignored. An empty array makes getString(0) throw JSONException,
                                // which is caught and printed, so the view gets no callback.
                                jsonArray = new JSONArray(resultJsonStr);
                                Gson gson = new Gson();
                                StudyDiscussionReplyBean replyBean = gson.fromJson(jsonArray.getString(0), StudyDiscussionReplyBean.class);
                                mRootView.showUpdateResult(replyBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An empty or null string shows the api_error message instead of a
                            // result. The message is read through the application field.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // The null check matters because doFinally also fires when the stream is disposed at
        // DESTROY.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected helpers are dropped.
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
}

/*
 * Fetches the current user's discussion replies for a fragment screen and hands the first reply to
 * the view. fetchMyReplies asks the model for a JSON string on an IO thread, retries failed
 * requests, shows and hides the loading indicator on the main thread, and stops when the fragment
 * reaches DESTROY. The response is parsed as a JSON array, and Gson turns its first element into a
 * StudyDiscussionReplyBean. An empty response makes the view show the api_error string instead.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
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
 * 我的讨论回复列表表现层
 *
 */
public class StudyDiscussionMyReplyPresenter extends BasePresenter<StudyDiscussionReplyContract.Model, StudyDiscussionReplyContract.View2> {

    /**
     * These four fields are set from outside this class and cleared in onDestroy. errorHandler is
     * read when the subscriber is built, and application only on the empty-response path.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyDiscussionMyReplyPresenter(StudyDiscussionReplyContract.Model model, StudyDiscussionReplyContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchMyReplies(String client, String key, String token, String timestamp) {
        // The first subscribeOn keeps the request on the IO scheduler. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before an error reaches the
        // subscriber.
        mModel.postReply(client, key, token, timestamp)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String o) {
                        handleMyReplies(o);
                    }

                    public void handleMyReplies(String repliesJson) {
                        if (!TextUtils.isEmpty(repliesJson)) {
                            JSONArray jsonArray;
                            try {
                                // For a response such as [{...}], element 0 is read back as its
                                // JSON text and decoded by Gson. A malformed string or an empty
                                // array throws JSONException, which is only printed, so the view
                                // gets no result.
                                jsonArray = new JSONArray(repliesJson);
                                Gson gson = new Gson();
                                StudyDiscussionReplyBean replyBean = gson.fromJson(jsonArray.getString(0), StudyDiscussionReplyBean.class);
                                mRootView.showReplyResult(replyBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // Skips the call when mRootView is null, since doFinally also runs when the stream is
        // disposed at the fragment's DESTROY.
        if (mRootView != null) {
            mRootView.hideLoading();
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

    @Override
    public boolean useEventBus() {
        // Returning false keeps this presenter off the event bus, so it talks to the view only
        // through direct calls.
        return false;
    }
}

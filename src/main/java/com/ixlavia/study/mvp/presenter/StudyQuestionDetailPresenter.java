/*
 * Loads a question's replies with their nested comments, and posts a new reply, driving the view
 * through loading, list, empty and result callbacks. Each request runs on an IO thread with up to
 * three retries two seconds apart. It shows the loading indicator when subscribed, hides it when
 * the stream ends either way, and is disposed with the view's lifecycle. Loading the replies
 * parses the same response text twice: once with Gson for the reply list, then once per reply with
 * org.json to pull that reply's comment array out of the same object by the reply's id.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 提问详情页
 */

public class StudyQuestionDetailPresenter extends BasePresenter<StudyQuestionCommentContract.Model, StudyQuestionCommentContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber so that request failures reach the shared error
     * handler; onDestroy clears this field and the other three.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyQuestionDetailPresenter(StudyQuestionCommentContract.Model model, StudyQuestionCommentContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadReplies(String courseQuestionId) {
        // The second subscribeOn moves the doOnSubscribe work to the main thread, so the loading
        // view is touched there while the request itself still runs on IO.
        mModel.loadQuestionDetail(courseQuestionId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingOnSubscribe(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoadingFinally();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String result) {
                handleReplies(result);
            }

            @Override
            public void onError(Throwable t) {
                // The shared handler reports the error first; the view then shows its
                // empty-comment state, so a load that still fails after the retries ends there
                // instead of in showReplies.
                super.onError(t);
                mRootView.showCommentEmpty();
            }

            // An empty or null response leaves the view untouched. Any parse failure is only
            // printed, including a one-character response, where substring(1, 0) is invalid. So
            // showReplies is reached only when Gson yields a bean.
            public void handleReplies(String result){
                if (!TextUtils.isEmpty(result)){
                    try {
                        // strip the outer brackets around the returned object
                        String resultTemp = result.substring(1,result.length()-1);
                        // For a response "[{...}]", resultTemp is "{...}", and attachComments
                        // reuses this same trimmed text.
                        StudyQuestionReplyDataBean replyDataBean = new Gson().fromJson(resultTemp,StudyQuestionReplyDataBean.class);
                        if (replyDataBean != null){
                            // A null or empty RLIST reaches the view as showReplies(null), not as
                            // an empty list.
                            if (replyDataBean.getRLIST() != null && replyDataBean.getRLIST().size() !=0){
                                for (StudyQuestionReplyBean bean : replyDataBean.getRLIST()){
                                    // Comments are attached before showReplies, so the list handed
                                    // to the view already carries each reply's comments. A Gson
                                    // failure inside attachComments is not a JSONException, so it
                                    // lands in the catch below and drops the whole display.
                                    attachComments(bean,resultTemp);
                                }
                                mRootView.showReplies(replyDataBean.getRLIST());
                            }else {
                                mRootView.showReplies(null);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Re-parses the whole trimmed response for each reply and reads the array stored under that
     * reply's id; a reply with id "r1" takes its comments from the "r1" key. A missing key or a
     * non-array value throws JSONException, which is only printed, so that reply keeps whatever
     * comments it had; an empty array also leaves them unchanged.
     */
    private void attachComments(StudyQuestionReplyBean bean, String result){
        try {
            JSONObject object = new JSONObject(result);
            JSONArray jsonArray = object.getJSONArray(bean.getId());
            if (jsonArray != null){
                // TypeToken keeps the generic element type, which Gson needs in order to build
                // StudyQuestionReplyCommentBean objects rather than untyped maps.
                Type listType = new TypeToken<ArrayList<StudyQuestionReplyCommentBean>>(){}.getType();
                List<StudyQuestionReplyCommentBean> list = new Gson().fromJson(jsonArray.toString(),listType);
                if (list != null && list.size() != 0){
                    bean.setComments(list);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the reply content and its type for the question. Unlike loadReplies, this stream is
     * disposed on the activity's DESTROY event, and failures go only to the shared error handler,
     * with no view callback added here.
     */
    public void submitReply(String courseQuestionId, String userId, String commentContents, String commentType) {
        mModel.loadComments(courseQuestionId, userId, commentContents, commentType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ErrorHandleSubscriber<List<StudyQuestionCommentBean>>(mErrorHandler) {
            @Override
            public void onNext(List<StudyQuestionCommentBean> questionCommentBeans) {
                handleSubmitResult(questionCommentBeans);
            }

            public void handleSubmitResult(List<StudyQuestionCommentBean> list){
                // Success is judged only by the list being non-null; its contents are not
                // inspected.
                mRootView.showSubmitResult(list != null ? true : false);
            }
        });
    }

    private void showLoading(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    /**
     * Unlike the other loading helpers, this one checks for a null view before hiding the
     * indicator.
     */
    private void dismissLoading()throws Exception{
        if (mRootView != null){
            mRootView.hideLoading();
        }
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoadingFinally()throws Exception{
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

/*
 * Fetches one page of the user's comments as raw JSON text and turns its first element into a bean
 * for the view. loadMyComments runs the model call on the io scheduler with up to three retries
 * and shows loading once on the main thread. Loading is hidden when the stream ends or is
 * disposed, and the stream is bound to the view's lifecycle. The text is parsed with org.json, and
 * its first array element is serialised again and mapped by Gson onto
 * StudyDiscussionMyCommentBean. Empty text shows the generic API error, and request errors only
 * reach the error handler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionMyCommentBean;
import com.google.gson.Gson;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyDiscussionMyCommentPresenter extends BasePresenter<StudyDiscussionMyCommentContract.Model, StudyDiscussionMyCommentContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyDiscussionMyCommentPresenter(StudyDiscussionMyCommentContract.Model model, StudyDiscussionMyCommentContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 获取我的评论，取返回数组的第一项
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     */
    public void loadMyComments(String userId, String pageNo, String pageSize) {
        // userId, pageNo and pageSize are passed through unchanged as strings; this presenter does
        // no paging arithmetic of its own.
        mModel.postMyComment(userId, pageNo, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String myCommentResultGsonBean) {
                        showMyComments(myCommentResultGsonBean);
                    }

                    public void showMyComments(String myCommentResultGsonBean) {
                        // TextUtils.isEmpty treats both null and "" as empty, so either one shows
                        // the API error instead of being parsed.
                        if (!TextUtils.isEmpty(myCommentResultGsonBean)) {
                            try {
                                // The payload must be a JSON array whose first element is an
                                // object; for example, an array of two comment objects yields a
                                // bean built from the first one only, and the second is dropped.
                                JSONArray jsonArr = new JSONArray(myCommentResultGsonBean);
                                JSONObject obj = (JSONObject) jsonArr.get(0);
                                String jsonObject =  obj.toString();
                                Gson gson = new Gson();
                                StudyDiscussionMyCommentBean myCommentBean = gson.fromJson(jsonObject, StudyDiscussionMyCommentBean.class);
                                mRootView.showMyCommentResult(myCommentBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

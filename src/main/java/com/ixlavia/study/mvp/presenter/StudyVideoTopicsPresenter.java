/*
 * Submits a user's checked answers for a paper through the StudyVideoTopicCheckContract Model and
 * reports the outcome to the View2 via onTopicChecked. The reply is a JSON string whose first
 * array element carries a RESULT field. A RESULT of SUCCESS means true, and anything else means
 * false. The call runs on the io scheduler with retries, drives the loading indicator on the main
 * thread and is tied to the view lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class StudyVideoTopicsPresenter extends BasePresenter<StudyVideoTopicCheckContract.Model, StudyVideoTopicCheckContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StudyVideoTopicsPresenter(StudyVideoTopicCheckContract.Model model, StudyVideoTopicCheckContract.View2 rootView) {
        super(model, rootView);
    }


    public void submitTopics(String userId, String PAPER_ID, StudyVideoTopicCheckedBean bean) {
        // The request runs on io with up to three retries two seconds apart, shows and hides
        // loading on the main thread and is bound to the view lifecycle. There is no onError
        // override, so a failure after the retries goes only to the RxErrorHandler and
        // onTopicChecked is never called.
        mModel.submitVideoTopic(userId, PAPER_ID, bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String result) {
                        // A null or empty reply calls nothing on the view; only the loading
                        // indicator is hidden.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONArray jsonArray = new JSONArray(result);
                                // Only element 0 is read. Example: [{"RESULT":"SUCCESS"}] gives
                                // true, while a different RESULT or a missing one gives false,
                                // since optString does not return null.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                if (jsonObject != null) {
                                    if (jsonObject.optString("RESULT").equals("SUCCESS")) {
                                        mRootView.onTopicChecked(true);
                                    } else {
                                        mRootView.onTopicChecked(false);
                                    }
                                }
                            } catch (JSONException e) {
                                // Any parse failure is reported as false instead of reaching
                                // onError. Such failures include a reply that is not a JSON array,
                                // an empty array or a first element that is not an object.
                                e.printStackTrace();
                                mRootView.onTopicChecked(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, so they are null from then on.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

}

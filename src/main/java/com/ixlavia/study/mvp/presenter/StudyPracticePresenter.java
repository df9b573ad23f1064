/*
 * Loads a practice paper and pairs each integrated topic with its sub-questions. loadPractice runs
 * the model call on an IO thread with retries, shows loading while subscribed, and delivers the
 * response string on the main thread. handleResult reads the first object of the JSON array and
 * maps it to StudyPracticeBean with Gson. For each topic in the bean's integrated list, it reads
 * the array in that same object keyed by the topic's QASTORE_ID and stores the parsed sub-topics
 * with the topic in integratedList. The bean and that list go to showPracticeResult, while an
 * empty or unparsable response produces the api_error message.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyPracticeSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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
import org.json.JSONObject;

/**
 * 学习计划相关
 */
public class StudyPracticePresenter extends BasePresenter<StudyPracticeSubmitContract.Model, StudyPracticeSubmitContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Lives as long as the presenter and is not cleared in this class. Each successful
     * loadPractice therefore appends to the entries added by earlier calls, and the same list
     * object is handed to the view each time.
     */
    private ArrayList<StudyIntegratedBean> integratedList = new ArrayList<>();

    public StudyPracticePresenter(StudyPracticeSubmitContract.Model model, StudyPracticeSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /*考试开始*/
    public void loadPractice(String studyPlanId, String practiceId, String userId){
        // There is no onError override, so a failure after 3 retries 2 seconds apart reaches only
        // the RxErrorHandler; doFinally still hides loading.
        mModel.submitPractice(studyPlanId, practiceId, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler){

                    @Override
                    public void onNext(String response){
                        handleResult(response);
                    }

                    public void handleResult(String response) {
                        if (!TextUtils.isEmpty(response)){
                            try {
                                // Only index 0 is read. An empty array makes getJSONObject throw,
                                // and the outer catch turns that into the api_error message.
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                StudyPracticeBean practiceBean = new Gson().fromJson(jsonObject.toString(), StudyPracticeBean.class);
                                if (null != practiceBean){
                                    List<StudyTopicInfoMapBean> topicList = practiceBean.getIntegratedList();
                                    // A null bean or an empty topic list skips the loop, yet
                                    // showPracticeResult is still called with whatever
                                    // integratedList holds, even with a null bean.
                                    if (null != topicList && topicList.size() != 0){
                                        for (StudyTopicInfoMapBean topicInfoMap : topicList){
                                            StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                            integratedBean.setTopicBean(topicInfoMap);
                                            try {
                                                // Sub-questions sit beside the topic list in the
                                                // same object: a topic whose map has QASTORE_ID "q1"
                                                // takes its sub-topics from the object's "q1" array.
                                                // A missing key, a non-array value or a null map
                                                // throws here and is caught just below.
                                                JSONArray subTopicJsonArray = jsonObject.getJSONArray(topicInfoMap.getMap().getQASTORE_ID());
                                                Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>(){}.getType();
                                                ArrayList<StudyTopicInfoMapBean> subTopicList = new Gson().fromJson(subTopicJsonArray.toString(), type);
                                                integratedBean.setSubTopicList(subTopicList);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                                integratedBean.setSubTopicList(new ArrayList<>());
                                            }
                                            integratedList.add(integratedBean);
                                        }
                                    }
                                }
                                mRootView.showPracticeResult(practiceBean, integratedList);
                            }catch (Exception e){
                                // Reached on malformed JSON or on an exception thrown while
                                // showing the result; topics already appended stay in
                                // integratedList.
                                e.printStackTrace();
                                mRootView.showMessage(application.getString(R.string.api_error));
                            }
                        }else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }

                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads a finished practice with its answers and pairs each integrated topic with its
 * sub-questions for showPracticeAnswerResult. The RxJava chain matches the other presenters: the
 * model call runs on IO with retries, loading is shown on subscribe, and the response string is
 * delivered on the main thread within the view's lifecycle. handleResult takes the first object of
 * the JSON array, maps it to StudyPracticeBean, and reads each topic's sub-topics from the array
 * keyed by its QASTORE_ID. Unlike loadPractice, any failed lookup aborts the whole parse and shows
 * the api_error message.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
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
public class StudyPracticeResultPresenter extends BasePresenter<StudyPracticeResultContract.Model, StudyPracticeResultContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Kept for the presenter's lifetime and never cleared here, so repeated loads append to it,
     * and the view receives the same list object each time.
     */
    private ArrayList<StudyIntegratedBean> integratedList = new ArrayList<>();

    public StudyPracticeResultPresenter(StudyPracticeResultContract.Model model, StudyPracticeResultContract.View2 rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadPracticeResult(String studyPlanId, String practiceId, String userId){
        // With no onError override, a failure after the 3 retries reaches only the RxErrorHandler.
        // The view gets neither a result nor an api_error message, and doFinally hides loading.
        mModel.submitPracticeAnswer(studyPlanId, practiceId, userId)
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
                        // A null or empty response skips parsing and shows api_error directly.
                        if (!TextUtils.isEmpty(response)){
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                StudyPracticeBean practiceBean = new Gson().fromJson(jsonObject.toString(), StudyPracticeBean.class);
                                if (null != practiceBean){
                                    List<StudyTopicInfoMapBean> topicList = practiceBean.getIntegratedList();
                                    // With a null bean or no topics, the loop is skipped and
                                    // showPracticeAnswerResult still runs with the current list.
                                    if (null != topicList && topicList.size() != 0){
                                        for (StudyTopicInfoMapBean topicInfoMap : topicList){
                                            StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                            integratedBean.setTopicBean(topicInfoMap);
                                            // There is no per-topic catch here. A topic whose
                                            // QASTORE_ID key is absent from the object, or whose
                                            // map is null, throws and jumps to the outer catch, so
                                            // later topics are not read and the view gets no
                                            // result. For example, with topics "a" and "b" where
                                            // only "a" has an array, "a" is appended and then "b"
                                            // aborts the parse.
                                            JSONArray subTopicJsonArray = jsonObject.getJSONArray(topicInfoMap.getMap().getQASTORE_ID());
                                            Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>(){}.getType();
                                            ArrayList<StudyTopicInfoMapBean> subTopicList = new Gson().fromJson(subTopicJsonArray.toString(), type);
                                            integratedBean.setSubTopicList(subTopicList);
                                            integratedList.add(integratedBean);
                                        }
                                    }
                                }
                                mRootView.showPracticeAnswerResult(practiceBean, integratedList);
                            }catch (Exception e){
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

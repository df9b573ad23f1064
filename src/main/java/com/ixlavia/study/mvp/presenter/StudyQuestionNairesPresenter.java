/*
 * Loads a questionnaire, pairs each question with its answer options for display, and submits the
 * user's answers as a form map. Loading uses only the first questionnaire returned: it walks that
 * questionnaire's question list in order and matches options to questions by VOTE_SUBJECT_ID
 * before handing the pairs to the view. Submitting first checks every answer locally and sends
 * nothing unless every entry has a non-empty answer. The server's JSON reply then decides between
 * the completed state and a retry message. Both requests run on IO with three retries two seconds
 * apart and are bound to the view lifecycle.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 问卷调查
 */

public class StudyQuestionNairesPresenter extends BasePresenter<StudyQuestionNairesContract.Model, StudyQuestionNairesContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber so that request failures reach the shared error
     * handler; onDestroy clears it with the other fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyQuestionNairesPresenter(StudyQuestionNairesContract.Model model, StudyQuestionNairesContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadQuestions(String voteMainId,String userId,String courseId){
        mModel.loadQuestionnaires(voteMainId,userId,courseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingOnSubscribe(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoadingFinally();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<StudyQuestionNairesBean>>(mErrorHandler) {
            @Override
            public void onNext(List<StudyQuestionNairesBean> list) {
                handleQuestions(list);
            }

            @Override
            public void onError(Throwable t) {
                // After the shared handler reports the failure, the view's onSubmitSuccess
                // callback is the one invoked for a failed load.
                super.onError(t);
                mRootView.onSubmitSuccess();
            }

            // showTopicOptions is called on every successful emission. It gets null when the list
            // is empty, when its first item is null or when that item has no question list. It
            // gets an empty list when the question list is empty, and otherwise one pair per
            // question in question order.
            public void handleQuestions(List<StudyQuestionNairesBean> list){
                List<StudyQuestionNairesTopicOptBean> topicOptBeanList = null;
                if (list !=null && list.size() !=0){
                    // Any questionnaires after the first are ignored.
                    StudyQuestionNairesBean bean = list.get(0);
                    if (bean != null){
                        List<StudyQuestionNairesTopicBean> topicBeanList = bean.getVoteSubList();
                        List<StudyQuestionNairesOptBean> optBeanList = bean.getVoteOptList();
                        if (topicBeanList != null){
                            topicOptBeanList = new ArrayList<>();
                            if (topicBeanList.size() != 0) {
                                for (int i=0; i<topicBeanList.size();i++){
                                    StudyQuestionNairesTopicOptBean optBean = new StudyQuestionNairesTopicOptBean();
                                    optBean.setTopic(topicBeanList.get(i));
                                    // When there are no options the question is still added, just
                                    // without any setOpt call.
                                    if (optBeanList != null && optBeanList.size() != 0){
                                        // Every option is compared with this topic by
                                        // VOTE_SUBJECT_ID; each match is added to the topic's
                                        // options. A null map or subject id on a topic throws.
                                        for (int j = 0; j<optBeanList.size();j++){
                                            // Given questions A and B and options A1, A2 and B1
                                            // carrying those ids, question A gets setOpt with A1
                                            // and then A2, and B gets B1; this takes questions ×
                                            // options comparisons in all.
                                            if (topicBeanList.get(i).getMap().getVOTE_SUBJECT_ID().equals(optBeanList.get(j).getMap().getVOTE_SUBJECT_ID())){
                                                optBean.setOpt(optBeanList.get(j));
                                            }
                                        }
                                    }
                                    topicOptBeanList.add(optBean);
                                }
                            }
                        }
                    }
                }
                mRootView.showTopicOptions(topicOptBeanList);
            }
        });
    }

    /**
     * Every checked entry must be non-null with a non-empty answer. The first one that fails shows
     * a prompt and returns before any request, so a partly answered form is never sent.
     */
    public void submitAnswers(String courseInfoId,String userId,List<StudyQuestionNairesCheckedBean> list){
        if (list != null && list.size() !=0){
            // Keys are built per topic id, so two entries with the same topic id keep only the
            // later answer, and the map does not keep list order.
            Map<String,String> treeMap = new HashMap<>();
            //检查答案
            for (StudyQuestionNairesCheckedBean checkedBean : list){
                if (checkedBean != null && !TextUtils.isEmpty(checkedBean.getAnswer()) ){
                    // A topic id of 12 answered "3" becomes the field formMap.answer_12 with value
                    // 3.
                    treeMap.put("formMap.answer_"+checkedBean.getTopicId(),checkedBean.getAnswer());
                }else {
                    mRootView.showMessage("还有题没答完喔");
                    return;
                }
            }
            mModel.submitQuestionnaire(courseInfoId,userId,treeMap).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        showLoading(disposable);
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        dismissLoading();
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                @Override
                public void onNext(String s) {
                    handleSubmitResponse(s);
                }

                public void handleSubmitResponse(String result){
                    // Only a JSON reply whose RESULT field is exactly SUCCESS counts. An empty
                    // body, a missing or different RESULT (optString yields "" when absent) and
                    // invalid JSON all show the same retry message.
                    if (!TextUtils.isEmpty(result)){
                        try {
                            JSONObject resultJson = new JSONObject(result);
                            if (resultJson.optString("RESULT").equals("SUCCESS")){
                                // On success the view gets showQuestionnaireEmpty and no message
                                // is shown.
                                mRootView.showQuestionnaireEmpty();
                            }else{
                                mRootView.showMessage("提交失败，请重试");
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            mRootView.showMessage("提交失败，请重试");
                        }
                    }else {
                        mRootView.showMessage("提交失败，请重试");
                    }

                }
            });
        }else {
            // A null or empty answer list is rejected before any per-answer check.
            mRootView.showMessage("没有选择任何答案");
        }
    }

    private void showLoading(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoading()throws Exception{
        mRootView.hideLoading();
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

/*
 * Loads questionnaire results and hands the view each question paired with its options, plus a
 * header string taken from the first questionnaire's getDynaStuCount. The pairing walks the
 * questions in order and compares every option's VOTE_SUBJECT_ID against each question, just as
 * the answering presenter does. The request runs on IO with three retries two seconds apart, shows
 * loading while active and is disposed with the view's lifecycle. Failures go only to the shared
 * error handler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 问卷调查结果
 */

public class StudyQuestionNairesResultPresenter extends BasePresenter<StudyQuestionNairesResultContract.Model, StudyQuestionNairesResultContract.View2> {
    /**
     * Handed to the ErrorHandleSubscriber so that failures reach the shared error handler;
     * onDestroy clears it with the other fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyQuestionNairesResultPresenter(StudyQuestionNairesResultContract.Model model, StudyQuestionNairesResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadResults(String voteMainId,String userId,String courseId){
        mModel.loadQuestionnaireList(voteMainId,userId,courseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<StudyQuestionNairesBean>>(mErrorHandler) {
            @Override
            public void onNext(List<StudyQuestionNairesBean> list) {
               handleResults(list);
            }

            // Unlike the answering screen, this calls the view only when a question list exists.
            // An empty response, a null first item or a null question list produce no view call at
            // all, so the loading indicator is hidden with nothing shown.
            public void handleResults(List<StudyQuestionNairesBean> list){
                if (list !=null && list.size() !=0){
                    StudyQuestionNairesBean bean = list.get(0);
                    if (bean != null){
                        // The header comes from the same first questionnaire and is passed through
                        // unchanged, even when null.
                        String title = bean.getDynaStuCount();
                        List<StudyQuestionNairesTopicBean> topicBeanList = bean.getVoteSubList();
                        List<StudyQuestionNairesOptBean> optBeanList = bean.getVoteOptList();
                        if (topicBeanList != null){
                            List<StudyQuestionNairesTopicOptBean> topicOptBeanList = new ArrayList<>();
                            // An empty question list still reaches the view, as an empty list
                            // along with the header.
                            if (topicBeanList.size() != 0) {
                                for (int i=0; i<topicBeanList.size();i++){
                                    StudyQuestionNairesTopicOptBean optBean = new StudyQuestionNairesTopicOptBean();
                                    optBean.setTopic(topicBeanList.get(i));
                                    if (optBeanList != null && optBeanList.size() != 0){
                                        // The pairing is the same as on the answering screen: each
                                        // option with a matching VOTE_SUBJECT_ID is added to the
                                        // topic's options.
                                        for (int j = 0; j<optBeanList.size();j++){
                                            // A question whose map or subject id is null throws
                                            // here.
                                            if (topicBeanList.get(i).getMap().getVOTE_SUBJECT_ID().equals(optBeanList.get(j).getMap().getVOTE_SUBJECT_ID())){
                                                optBean.setOpt(optBeanList.get(j));
                                            }
                                        }
                                    }
                                    topicOptBeanList.add(optBean);
                                }
                            }
                            mRootView.showTopicOptionsWithTitle(topicOptBeanList,title);
                        }

                    }
                }
            }
        });
    }

    private void showLoading(Disposable disposable)throws Exception{
        mRootView.showLoading();
    }

    private void dismissLoading()throws Exception{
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

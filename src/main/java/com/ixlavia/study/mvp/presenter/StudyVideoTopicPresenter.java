/*
 * Loads the quiz topics for a video paper and turns them into topic-plus-options entries for the
 * View2. The model's StudyVideoParentBean carries three lists of mapped topics (whether, radio,
 * checkbox), a QA info list and an OPTION map. onNext flattens the three lists and keeps the
 * topics whose QASTORE_ID appears in the QA info. It then attaches each kept topic's options from
 * the map. The request runs on io with retries, shows and hides loading on the main thread, and is
 * disposed when the fragment reaches DESTROY.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoQAInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class StudyVideoTopicPresenter extends BasePresenter<StudyVideoTopicContract.Model, StudyVideoTopicContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StudyVideoTopicPresenter(StudyVideoTopicContract.Model model, StudyVideoTopicContract.View2 rootView) {
        super(model, rootView);
    }


    public void requestTopics(String userId,String PAPER_ID,String TIME) {
        // Uses the same scheduling as the other presenters. The request runs on io and is retried
        // up to three times, two seconds apart, and loading is shown and hidden on the main
        // thread. The subscription is disposed when the fragment reaches FragmentEvent.DESTROY
        // rather than at the matching lifecycle event.
        mModel.loadVideoParent(userId,PAPER_ID,TIME)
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<StudyVideoParentBean>(errorHandler) {
                    @Override
                    public void onNext(StudyVideoParentBean result) {
                        // A null result triggers no view call; only doFinally hides the loading
                        // indicator.
                        if (result != null) {
                            List<StudyVideoQAInfoBean> qaInfoList = result.getQaInfoList();
                            // Topics are collected in a fixed order: whether entries first, then
                            // radio, then checkbox; a null or empty list adds nothing.
                            List<StudyVideoTopicBean> totalTopicBeans = new ArrayList<>();

                            // gather the topics of every question type
                            List<StudyVideoMapTopicBean> whetherList = result.getWhetherList();
                            if (whetherList != null && whetherList.size() != 0) {
                                for (StudyVideoMapTopicBean studyQAInfo : whetherList) {
                                    totalTopicBeans.add(studyQAInfo.getMap());
                                }
                            }
                            List<StudyVideoMapTopicBean> radioList = result.getRadioList();
                            if (radioList != null && radioList.size() != 0) {
                                for (StudyVideoMapTopicBean studyQAInfo : radioList) {
                                    totalTopicBeans.add(studyQAInfo.getMap());
                                }
                            }
                            List<StudyVideoMapTopicBean> checkBoxList = result.getCheckBoxList();
                            if (checkBoxList != null && checkBoxList.size() != 0) {
                                for (StudyVideoMapTopicBean studyQAInfo : checkBoxList) {
                                    totalTopicBeans.add(studyQAInfo.getMap());
                                }
                            }

                            // keep the topics referenced by the QA info, in its order
                            List<StudyVideoTopicBean> usedTopics = new ArrayList<>();

                            // Output follows qaInfoList order, not topic order: for each QA entry,
                            // every topic with an equal QASTORE_ID is appended. Example: QA ids
                            // [B, A] over topics [A, B, C] gives [B, A]; C is dropped, and a QA id
                            // matching two topics adds both.
                            if (qaInfoList !=null && qaInfoList.size() != 0) {
                                for (StudyVideoQAInfoBean studyQAInfoBean : qaInfoList) {
                                    for (StudyVideoTopicBean topicBean : totalTopicBeans) {
                                        if (studyQAInfoBean.getQASTORE_ID().equals(topicBean.getQASTORE_ID())) {
                                            usedTopics.add(topicBean);
                                        }
                                    }
                                }
                            }

                            // attach each topic's options, keyed by QASTORE_ID
                            List<StudyVideoTopicOptionBean> dataBeanList = new ArrayList<>();

                            if (usedTopics.size() != 0) {
                                for (StudyVideoTopicBean studyQAInfo : usedTopics) {
                                    StudyVideoTopicOptionBean bean = new StudyVideoTopicOptionBean();
                                    bean.setTopicBean(studyQAInfo);
                                    // Scans every OPTION key for each topic and sets the options
                                    // from the key equal to its QASTORE_ID. A topic with no such
                                    // key is still added, keeping the options a new
                                    // StudyVideoTopicOptionBean starts with.
                                    Set<String> strings = result.getOPTION().keySet();
                                    for (String s : strings) {
                                        if (studyQAInfo.getQASTORE_ID().equals(s)) {
                                            bean.setOptions(result.getOPTION().get(s));
                                        }
                                    }
                                    dataBeanList.add(bean);
                                }
                            }
                            // An empty result list is sent as null, so the view must treat null as
                            // no topics. For example, a null qaInfoList leaves usedTopics empty
                            // and ends here with null.
                            mRootView.showVideoTopicOptions(dataBeanList.size() != 0 ? dataBeanList : null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after super.onError passes the error to RxErrorHandler, which
                        // happens only once the retries are used up.
                        mRootView.showTopicEmpty();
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
        // Unlike showLoading, this checks mRootView first, so a doFinally that runs after the view
        // reference is cleared does nothing instead of throwing.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps BasePresenter from registering this presenter on the event bus.
        return false;
    }

}

/*
 * Loads an exam from the model and turns its JSON into a StudyExamBean plus a list of integrated
 * topics for the view. The response is a JSON array whose first object holds the exam fields, a
 * CLASSIFIED list, and further arrays keyed by classification id and by the question store id of
 * each integrated topic. Ordinary topics from every classification are gathered into the bean, and
 * each integrated topic is wrapped together with its own sub-topics. Parsing happens in onNext on
 * the main thread, after the request has run on an IO thread with retries.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class StudyExamPresenter extends BasePresenter<StudyExamContract.Model, StudyExamContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Filled in handleExamJson with one wrapper per integrated topic, and handed to showExam
     * together with the exam.
     */
    private ArrayList<StudyIntegratedBean> integratedBeans=new ArrayList<>();

    @Inject
    public StudyExamPresenter(StudyExamContract.Model model, StudyExamContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadExam(String key, String locale, String dataParam) {
        mModel.loadExam(key, locale, dataParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        handleExamJson(data);
                    }

                    // An empty or null string shows the generic API error. Anything that is not a
                    // JSON array with an object at index 0 falls into the outer catch, which shows
                    // a fixed message instead of calling showExam.
                    public void handleExamJson(String strBase64) {
                        StudyExamBean examBean = null;
                        if(!TextUtils.isEmpty(strBase64)) {
                            try {
                                // The JSONObject is kept after Gson maps it, because the topic
                                // arrays are looked up on it by id rather than through the bean.
                                JSONObject jsonObject = new JSONArray(strBase64).getJSONObject(0);
                                examBean = new Gson().fromJson(jsonObject.toString(), StudyExamBean.class);
                                if (examBean != null) {
                                    List<StudyExamClassifiedMapBean> typeInfos = examBean.getCLASSIFIED();
                                    List<StudyTopicInfoMapBean> integrateTopicInfos = new ArrayList<>();
                                    // With no classifications, the bean is shown as Gson built it:
                                    // no topic list is set and no integrated topics are added.
                                    if(typeInfos!=null&&typeInfos.size()!=0){
                                        ArrayList<StudyTopicInfoMapBean> topicInfos=new ArrayList<>();
                                        for (StudyExamClassifiedMapBean typeInfo : typeInfos) {
                                            try {
                                                // Each classification is parsed inside its own try,
                                                // so a missing key or a bad array skips that
                                                // classification and the loop goes on to the next.
                                                JSONArray topicsWithType = jsonObject.getJSONArray(typeInfo.getMap().getCLASSIFIED_ID());
                                                Type listType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                }.getType();
                                                ArrayList<StudyTopicInfoMapBean> topicBeans = new Gson().fromJson(topicsWithType.toString(), listType);
                                                if (topicBeans != null && topicBeans.size() > 0) {
                                                    for (int t = 0; t < topicBeans.size(); t++) {
                                                        // Each topic is stamped with the classification it
                                                        // was found under before it is sorted.
                                                        topicBeans.get(t).getMap().setWORK_CLASSIFIED_ID(typeInfo.getMap().getCLASSIFIED_ID());
                                                      // Example: with classifications A and B, where A
                                                      // holds [t1, t2] with t2 integrated and B holds
                                                      // [t3], topicInfos becomes [t1, t3] and
                                                      // integrateTopicInfos becomes [t2]. The order
                                                      // follows the CLASSIFIED list, then the array order
                                                      // within each key.
                                                      if( topicBeans.get(t).getMap().getQASTORE_TYPE().equals("integrated")){
                                                       integrateTopicInfos.add(topicBeans.get(t));
                                                      }else{
                                                          topicInfos.add(topicBeans.get(t));
                                                      }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if(topicInfos.size()>0){
                                            examBean.setTopicInfoMapBeanList(topicInfos);
                                        }
                                        if(integrateTopicInfos.size()>0){
                                            for (StudyTopicInfoMapBean integrate : integrateTopicInfos) {
                                                 StudyIntegratedBean beaner=new StudyIntegratedBean();
                                                 beaner.setTopicBean(integrate);
                                                try{
                                                    // The sub-topics of an integrated topic sit in the
                                                    // same object under that topic's QASTORE_ID.
                                                    // Continuing the example, if t2 has QASTORE_ID Q and
                                                    // Q holds [s1, s2], the wrapper for t2 gets
                                                    // sub-topics [s1, s2].
                                                    JSONArray topicsWithType = jsonObject.getJSONArray(integrate.getMap().getQASTORE_ID());
                                                    Type listType = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                    }.getType();
                                                    ArrayList<StudyTopicInfoMapBean> topicBeans = new Gson().fromJson(topicsWithType.toString(), listType);
                                                    if (topicBeans != null && topicBeans.size() > 0) {
                                                        for (int t = 0; t < topicBeans.size(); t++) {
                                                            // Each sub-topic's WORK_CLASSIFIED_ID is copied from
                                                            // the parent topic's CLASSIFIED_ID field.
                                                            topicBeans.get(t).getMap().setWORK_CLASSIFIED_ID(integrate.getMap().getCLASSIFIED_ID());
                                                        }
                                                    }
                                                    beaner.setSubTopicList(topicBeans);
                                                }catch(Exception e){
                                                    e.printStackTrace();
                                                    // If the sub-topic array cannot be read, the wrapper
                                                    // is still added with an empty sub-topic list, so
                                                    // each integrated topic still yields one wrapper.
                                                    beaner.setSubTopicList(new ArrayList<>());
                                                }
                                                integratedBeans.add(beaner);
                                            }
                                        }
                                    }
                                }
                                // This is reached even when Gson returned null, in which case the
                                // view receives a null exam.
                                mRootView.showExam(examBean,integratedBeans);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mRootView.showMessage("未知错误");
                            }
                        }else{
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

    @Override
    public boolean useEventBus() {
        return false;
    }
}

/*
 * Loads one exam's status for a student, flattens the nested JSON answer into an exam bean plus a
 * list of grouped integrated questions, and hands both to the view. loadExamResult builds the Rx
 * chain: the request runs on the io scheduler with up to three retries, a loading indicator is
 * tied to subscription and termination, and the stream is disposed with the view's lifecycle. The
 * subscriber's handleResult parses the answer and rebuilds the integratedList field on every call
 * before passing it to showExamStatus.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StudyExamResultPresenter extends BasePresenter<StudyExamStatusContract.Model, StudyExamStatusContract.View2> {
    /**
     * Framework collaborators, cleared in onDestroy; errorHandler receives stream errors through
     * ErrorHandleSubscriber and application resolves the error string.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Holds the integrated questions of the latest response; it is replaced, not appended to, on
     * each parse, and the view receives this same instance.
     */
    private ArrayList<StudyIntegratedBean> integratedList = new ArrayList<>();

    public StudyExamResultPresenter(StudyExamStatusContract.Model model, StudyExamStatusContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Called from doOnSubscribe; the disposable is not used, the indicator is simply shown.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, so it runs once the stream completes, fails or is disposed.
     */
    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }

    public void loadExamResult(String student_id, String discourse_id, String work_id) {
        // The first subscribeOn puts the network call on io; the later mainThread subscribeOn only
        // moves doOnSubscribe to the main thread so the view can be touched. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before the error reaches
        // errorHandler.
        mModel.loadExamStatus(student_id, discourse_id, work_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String sss) {
                        handleResult(sss);
                    }

                    // Expects a JSON array whose first object holds the exam fields plus extra
                    // keys: each classified id maps to its question array, and each integrated
                    // question's QASTORE_ID maps to its sub-questions. Example: CLASSIFIED lists
                    // A; A holds t1 (normal) and t2 (integrated, QASTORE_ID Q); Q holds s1 and s2.
                    // The result is a bean with topic list [t1] and integratedList [{t2, [s1,
                    // s2]}].
                    private void handleResult(String responseJson) {
                        if (!TextUtils.isEmpty(responseJson)) {
                            try {

                                // Reset before parsing so a repeated load doesn't keep the
                                // previous exam's integrated questions.
                                integratedList = new ArrayList<>();
                                JSONArray jsonArray = new JSONArray(responseJson);
                                // An empty array throws here and lands in the outer catch, which
                                // shows the generic error message.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                Gson gson = new Gson();
                                StudyExamBean bean = gson.fromJson(jsonObject.toString(), StudyExamBean.class);
                                if (bean != null) {

                                    List<StudyExamClassifiedMapBean> classifiedList = bean.getCLASSIFIED();

                                    List<StudyTopicInfoMapBean> tempIntegratedList = new ArrayList<>();

                                    if (classifiedList != null && classifiedList.size() != 0) {

                                        ArrayList<StudyTopicInfoMapBean> normalTopicList = new ArrayList<>();
                                        for (StudyExamClassifiedMapBean classifiedMapBean : classifiedList) {
                                            // Per-group try: a classified id with no matching key,
                                            // or a bad array, is logged and skipped so the other
                                            // groups still load.
                                            try {
                                                String classifiedId = classifiedMapBean.getMap().getCLASSIFIED_ID();

                                                JSONArray classifiedInfoList = jsonObject.getJSONArray(classifiedId);
                                                Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                }.getType();
                                                ArrayList<StudyTopicInfoMapBean> tempTopicList = gson.fromJson(classifiedInfoList.toString(), type);

                                                //存储试题分类对应的ID
                                                if (tempTopicList != null && tempTopicList.size() > 0) {
                                                    for (int i = 0; i < tempTopicList.size(); i++) {
                                                        // Each question is tagged with the group it came
                                                        // from, since the flat lists lose that grouping.
                                                        tempTopicList.get(i).getMap().setWORK_CLASSIFIED_ID(classifiedId);

                                                        //判断综合题
                                                        String typeStr = tempTopicList.get(i).getMap().getQASTORE_TYPE();
                                                        // Questions whose QASTORE_TYPE is integrated are set
                                                        // aside to be expanded with their sub-questions;
                                                        // every other type goes to the normal list.
                                                        if (typeStr.equals("integrated")){
                                                            tempIntegratedList.add(tempTopicList.get(i));
                                                        }else {
                                                            normalTopicList.add(tempTopicList.get(i));
                                                        }
                                                    }
                                                }

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }

                                        //普通题
                                        if (normalTopicList.size() >0) {
                                            // Only set when something was found, so an exam with
                                            // no normal questions leaves the bean's topic list
                                            // untouched by this method.
                                            bean.setTopicInfoMapBeanList(normalTopicList);
                                        }

                                        //综合题
                                        if (tempIntegratedList.size() >0) {
                                            for (StudyTopicInfoMapBean switchBean : tempIntegratedList) {
                                                StudyIntegratedBean integratedBean = new StudyIntegratedBean();
                                                integratedBean.setTopicBean(switchBean);
                                                try {
                                                    // Sub-questions live under a key equal to the
                                                    // integrated question's QASTORE_ID; a missing key
                                                    // falls to the catch, which gives this question an
                                                    // empty sub-list so it is still added.
                                                    JSONArray jsonArray1 = jsonObject.getJSONArray(switchBean.getMap().getQASTORE_ID());
                                                    Type type = new TypeToken<ArrayList<StudyTopicInfoMapBean>>() {
                                                    }.getType();
                                                    ArrayList<StudyTopicInfoMapBean> subTopicList = gson.fromJson(jsonArray1.toString(), type);

                                                    if (subTopicList != null && subTopicList.size() > 0) {
                                                        for (int i1 = 0; i1 < subTopicList.size(); i1++) {
                                                            // Sub-questions take the integrated question's
                                                            // CLASSIFIED_ID as their group.
                                                            subTopicList.get(i1).getMap().setWORK_CLASSIFIED_ID(switchBean.getMap().getCLASSIFIED_ID());
                                                        }
                                                    }

                                                    integratedBean.setSubTopicList(subTopicList);
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                    integratedBean.setSubTopicList(new ArrayList<>());
                                                }

                                                integratedList.add(integratedBean);
                                            }

                                        }

                                    }

                                }
                                // Also reached when bean is null or has no classified groups; the
                                // view then gets that bean with an empty integratedList.
                                mRootView.showExamStatus(bean, integratedList);

                                return;
                            }catch (Exception e){
                                e.printStackTrace();
                                mRootView.showMessage("未知错误");
                                return;
                            }

                        }
                        // Null or empty responses end here with the API error string.
                        mRootView.showMessage(application.getString(R.string.api_error));
                    }
                });
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the collaborators are dropped so they aren't held after
        // the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

}

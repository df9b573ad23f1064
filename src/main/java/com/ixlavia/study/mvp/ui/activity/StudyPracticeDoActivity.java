/*
 * Turns a practice set passed in the launching Intent into one ViewPager page per question and
 * collects the learner's answers so they can be submitted. initFragments builds each page's
 * Fragment together with a StudyVideoTopicCheckedBean in the same order, so `fragments` and
 * `checkedList` line up by index. An event tagged "PracticeTopic" moves the pager forward through
 * goNextTopic, and moving past the last page opens a confirmation that leads to submitPractice.
 * submitPractice walks the question lists again in the same order, so each question lines up with
 * its entry in checkedList, and it passes JSON to the presenter. The presenter calls back through
 * showExamResult, which opens the result screen and closes this one. When "isShowAns" is set, the
 * same pages are rebuilt from an earlier result and submitting is replaced by a notice.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyPracticeDoComponent;
import com.ixlavia.study.helper.IdGenerator;
import com.ixlavia.study.mvp.contract.StudyExamSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyPracticeDoPresenter;
import com.ixlavia.study.mvp.ui.adapter.PracticeFragmentAdapter;
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeFillFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeIntegratedFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticePullFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeQuestionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeWhetherFragment;
import com.flyco.dialog.d.b_2;
import com.google.gson.Gson;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class StudyPracticeDoActivity extends BaseActivity<StudyPracticeDoPresenter>
        implements StudyExamSubmitContract.View2 {

    @BindView(R.id.ansCardLayout)
    LinearLayout ansCardLayout;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    /**
     * These three views are bound by numeric resource IDs rather than R constants; topicNum
     * receives the "n/total" text and viewPager hosts one page per fragment.
     */
    @BindView(2131493615)
    TextView topicNum;
    @BindView(2131493597)
    RelativeLayout titleLayout;
    @BindView(2131493680)
    CustomViewPager viewPager;

    /**
     * Read from the "StudyPracticeBean" extra; when it is null, no per-type question pages are
     * built and the pager is empty.
     */
    private StudyPracticeBean practiceBean ;
    /**
     * Each entry pairs a parent topic with its sub-topics; every sub-topic becomes one page, and
     * the parent only gets its own entry in the submitted JSON.
     */
    private ArrayList<StudyIntegratedBean> integratedList ;

    /**
     * Copied from the launching extras and passed on unchanged to the presenter and the result
     * screen; progress is compared with "Y" in showExamResult.
     */
    private String actId, taskId,actType, title, progress;
    /**
     * Only the values 1 and 2 are acted on, in showExamResult, where they choose which event is
     * posted.
     */
    private int openType ;   //打开类型
    private boolean showAnswers;  /*是否显示答案*/

    /**
     * Both lists are filled together in initFragments, so index i of checkedList always belongs to
     * the page at index i of fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<StudyVideoTopicCheckedBean> checkedList = new ArrayList<>();
    /**
     * Zero-based index of the page being shown. goNextTopic raises it to fragments.size() while
     * the submit confirmation is open, and the dialog callbacks lower it back by one.
     */
    private int currentIndex = 0 ;  /*记录当前题目的序号*/

    /**
     * Stays null unless showAnswers is true; restoreCheckedState reads it, and that method is only
     * called under the same flag.
     */
    private Map<String,StudyPracticeSubmitBean> resultMap = null;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Builds the Dagger component with this activity as the View and injects it, which is how
     * mPresenter used in submitPractice gets a value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeDoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_practice_do;
    }

    /**
     * Reads every launch parameter before any pages are built, because initFragments relies on
     * practiceBean, integratedList and showAnswers.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras all fields keep their defaults (null, 0, false), and initFragments still
        // runs and installs an empty adapter.
        if(getIntent().getExtras() != null){
            practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
            integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            actType = getIntent().getExtras().getString("ActType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");

            /*是否显示答案*/
            showAnswers = getIntent().getExtras().getBoolean("isShowAns", false);
        }

        // Runs on every initData call; the page and answer lists are appended to, not cleared, so
        // it must run only once per activity instance.
        initFragments();
    }

    /*初始化fragments*/
    private  void initFragments(){
        // Done first so the title bar is placed before the pager content appears.
        adjustTitleMargin();

        // Keeps one page on each side of the current one attached, so neighbouring question
        // fragments keep their views while the user moves one step at a time.
        viewPager.setOffscreenPageLimit(1);
        if(practiceBean != null){
            StudySubjectBean studySubjectBean;
            StudyVideoTopicCheckedBean checkedBean;

            // Options are looked up by QASTORE_ID for every topic type; a topic with no entry gets
            // a null option list.
            Map<String,List<StudyTopicOptionMapBean>> optionMap =  practiceBean.getOPTION() ;
            // The earlier answers are loaded only in review mode, so restoreCheckedState can
            // assume resultMap is set whenever it runs.
            if(showAnswers){
                /*获取答案列表*/
                resultMap = practiceBean.getRESULT();
            }

            //获取单选集合
            List<StudyTopicInfoMapBean> radioList = practiceBean.getRadioList();
            // The type blocks run in a fixed order: radio, whether, check box, question, fill,
            // pull, then integrated. submitPractice repeats this order so its running index finds
            // the matching checkedList entry.
            if(radioList != null && radioList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : radioList){
                    // A fresh answer holder per topic, keyed by the same QASTORE_ID; it is passed
                    // to the page and also kept in checkedList for submission and the answer card.
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    // In review mode the holder is pre-filled from the earlier result before it is
                    // put into the page's arguments.
                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    // Every page receives the same three argument keys; only the fragment class
                    // differs between topic types.
                    StudyPracticeRadioFragment fragment = new StudyPracticeRadioFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    // Added right after the fragment so the two lists keep the same length and
                    // order.
                    checkedList.add(checkedBean);
                }
            }

            //获取是非集合
            List<StudyTopicInfoMapBean> whetherList = practiceBean.getWhetherList();
            // Same construction as the radio block, giving StudyPracticeWhetherFragment pages
            // placed after all radio pages.
            if(whetherList != null && whetherList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : whetherList){
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    StudyPracticeWhetherFragment fragment = new StudyPracticeWhetherFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    checkedList.add(checkedBean);
                }
            }

            //获取多选集合
            List<StudyTopicInfoMapBean> checkBoxList = practiceBean.getCheckBoxList();
            // Same construction, giving StudyPracticeCheckBoxFragment pages that follow the
            // whether pages.
            if(checkBoxList != null && checkBoxList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : checkBoxList){
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    StudyPracticeCheckBoxFragment fragment = new StudyPracticeCheckBoxFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    checkedList.add(checkedBean);
                }
            }

            //获取简答集合
            List<StudyTopicInfoMapBean> questionList = practiceBean.getQuestionList();
            // Same construction, giving StudyPracticeQuestionFragment pages.
            if(questionList != null && questionList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : questionList){
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    StudyPracticeQuestionFragment fragment = new StudyPracticeQuestionFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    checkedList.add(checkedBean);
                }
            }

            //获取填空集合
            List<StudyTopicInfoMapBean> fillList = practiceBean.getFillList();
            // Same construction, giving StudyPracticeFillFragment pages.
            if(fillList != null && fillList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : fillList){
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    StudyPracticeFillFragment fragment = new StudyPracticeFillFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    checkedList.add(checkedBean);
                }
            }

            //获取拖曳集合
            List<StudyTopicInfoMapBean> pullList = practiceBean.getPullList();
            // Same construction, giving StudyPracticePullFragment pages, the last of the per-type
            // blocks.
            if(pullList != null && pullList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : pullList){
                    checkedBean = new StudyVideoTopicCheckedBean();
                    checkedBean.setTopicId(infoMapBean.getMap().getQASTORE_ID());

                    studySubjectBean = new StudySubjectBean();
                    studySubjectBean.setInfoBean(infoMapBean.getMap());
                    studySubjectBean.setOptionList(optionMap.get(infoMapBean.getMap().getQASTORE_ID()));

                    if(showAnswers){
                        restoreCheckedState(infoMapBean,checkedBean);
                    }

                    StudyPracticePullFragment fragment = new StudyPracticePullFragment() ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean",studySubjectBean);
                    bundle.putParcelable("CheckedBean",checkedBean);
                    bundle.putBoolean("isShowAns",showAnswers);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    checkedList.add(checkedBean);
                }
            }

            //获取综合题集合
            if(integratedList != null && integratedList.size() != 0){
                // Integrated topics are handled only inside the practiceBean check, so they are
                // skipped when practiceBean is null even if integratedList has entries.
                for(StudyIntegratedBean integratedBean : integratedList){
                    studySubjectBean = new StudySubjectBean();
                    // The parent's subject bean carries only the topic info, with no option list,
                    // and the same instance goes into every sub-topic page of this parent.
                    studySubjectBean.setInfoBean(integratedBean.getTopicBean().getMap());

                    ArrayList<StudyTopicInfoMapBean> integratedSubList = integratedBean.getSubTopicList();
                    if(integratedSubList != null && integratedSubList.size() != 0){
                        // An integrated topic with no sub-topics adds no page and no checkedList
                        // entry.
                        for(int i=0 ;i<integratedSubList.size();i++){
                            StudySubjectBean subStudySubjectBean = new StudySubjectBean();
                            subStudySubjectBean.setInfoBean(integratedSubList.get(i).getMap());
                            subStudySubjectBean.setOptionList(optionMap.get(integratedSubList.get(i).getMap().getQASTORE_ID()));

                            checkedBean = new StudyVideoTopicCheckedBean();
                            checkedBean.setTopicId(integratedSubList.get(i).getMap().getQASTORE_ID());

                            StudyPracticeIntegratedFragment fragment = new StudyPracticeIntegratedFragment();

                            // In review mode the result is looked up by the sub-topic's own
                            // QASTORE_ID, not the parent's.
                            if(showAnswers){
                                restoreCheckedState(integratedSubList.get(i),checkedBean);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("StudySubjectBean",studySubjectBean);
                            bundle.putParcelable("CheckedBean",checkedBean);
                            bundle.putParcelable("SubStudySubjectBean",subStudySubjectBean);
                            // Position is one-based within the parent. For a parent with three
                            // sub-topics the pages get Position 1, 2 and 3, each with
                            // TotalPosition 3.
                            bundle.putInt("Position",i+1);
                            bundle.putInt("TotalPosition",integratedSubList.size());
                            bundle.putBoolean("isShowAns",showAnswers);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            checkedList.add(checkedBean);
                        }
                    }
                }
            }
        }

        PracticeFragmentAdapter pagerAdapter = new PracticeFragmentAdapter(getSupportFragmentManager(),fragments);
        // The adapter is installed even when the list is empty, and the header then starts at "1/"
        // plus the page count.
        viewPager.setAdapter(pagerAdapter);

        /*更新题号*/
        updateTopicNum(1);
    }

    /*根据状态栏高度调整标题栏位置*/
    private void adjustTitleMargin(){
        // The value returned by c_2.a(this) becomes the title layout's top margin in pixels.
        int sHeight = c_2.a(this);
        // The cast assumes titleLayout's parent is a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        params.topMargin = sHeight ;
        titleLayout.setLayoutParams(params);
    }

    /*正常逐题处理*/
    private void goNextTopic(){
        // Once currentIndex has reached fragments.size(), further calls do nothing until a dialog
        // callback lowers it again.
        if(currentIndex < fragments.size()){
            /*本次滚动*/
            currentIndex++;

            // With 5 pages and currentIndex 4 on the last page, the increment gives 5, which
            // equals the count, so no page change happens and the end-of-set branch runs.
            if(currentIndex == viewPager.getAdapter().getCount()){

                // Review mode has nothing to submit, so it only shows a notice.
                if(showAnswers){
                    disPlayGeneralMsg("已是最后一题,后退返回结果页");
                }else{
                    confirmSubmit();
                }

            }else{
                // currentIndex is zero-based, so the header gets currentIndex + 1; moving from
                // index 1 to 2 shows "3/5".
                viewPager.setCurrentItem(currentIndex);

                /*更新题号*/
                updateTopicNum(currentIndex+1);
            }
        }
    }

    /*确认是否提交练习*/
    private void confirmSubmit(){
        // This b_2 instance is shown with the question text, then given a cancel listener and two
        // button listeners.
        final b_2 dialogUtil = new b_2(this);
        dialogUtil.b("是否确定提交练习?").show();
        // Dismissing without pressing a button must restore the last page index, or the next
        // "PracticeTopic" event would find currentIndex equal to fragments.size() and do nothing.
        dialogUtil.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Dismissing without a button also undoes the increment from goNextTopic.
                currentIndex--;
            }
        });
        // The first listener only closes and steps back to the last page; the second one closes
        // and starts the submission.
        dialogUtil.a(new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialogUtil.dismiss();
                currentIndex--;
            }
        }, new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialogUtil.dismiss();
                submitPractice();
            }
        });
    }

    /*提交完成操作*/
    @Override
    public void onSubmitFinished() {
        // Lowers the index back from fragments.size() to the last page after the presenter reports
        // it is done, so another "PracticeTopic" event can open the confirmation again.
        currentIndex--;
    }

    /*显示返回结果*/
    @Override
    public void showExamResult(StudyExamSubmitAnsResultBean result) {
        // A null result leaves the user on this screen with no change.
        if(result != null){
            /*做完练习后写入状态*/
            if(!progress.equals("Y")){
                /**
                 *  1. 从活动进入的 (OpenType=1)
                 *  2. 视频中嵌入的 (OpenType=2)
                 */
                if(openType == 1){
                    // The "Refresh" and "VideoActFinish" tags must match the subscribers
                    // elsewhere; neither event is posted when progress was already "Y" or openType
                    // is neither 1 nor 2.
                    EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
                }else if(openType == 2){
                    EventBus.getDefault().post(new StudyVideoActFinishEvent(),"VideoActFinish");
                }
            }

            // The result screen receives the same identifiers, with Progress forced to "Y" and
            // isCallApi set to true, and this activity finishes so Back does not come back to the
            // finished practice.
            Intent intent = new Intent(this, StudyPracticeResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId",actId);
            bundle.putString("TaskId",taskId);
            bundle.putString("ActType",actType);
            bundle.putInt("OpenType",openType);
            bundle.putString("Title",title);
            bundle.putBoolean("isCallApi",true);
            bundle.putString("Progress","Y");
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages use the same display path as the review-mode notice in goNextTopic.
        disPlayGeneralMsg(message);
    }

    /**
     * The click bindings use numeric IDs, while the branches below compare against study R.id
     * constants, so a click only does something when the two agree.
     */
    @OnClick({2131492944, 2131492933})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle ;
        int viewId = view.getId();
        if (viewId == com.ixlavia.study.R.id.back_layout) {
            handleBackPress();
        } else if (viewId == com.ixlavia.study.R.id.ansCardLayout) {
            //答题卡
            intent = new Intent(this, StudyPracticeAnswerCardActivity.class);
            bundle = new Bundle();
            // The cast succeeds because checkedList is created as an ArrayList; it passes the
            // current answer holders in page order.
            bundle.putParcelableArrayList("CheckList", (ArrayList<? extends Parcelable>) checkedList);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }
    }

    /*处理返回按钮*/
    private void handleBackPress(){
        // Only an unsubmitted practice asks before leaving; in review mode Back closes at once.
        if(!showAnswers){
            final b_2 dialogUtil = new b_2(this);
            dialogUtil.b("你还没提交练习，是否离开?").show();
            dialogUtil.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialogUtil.dismiss();
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialogUtil.dismiss();
                    finish();
                }
            });
        }else{
            finish();
        }
    }

    /*重写返回键的事件处理*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key so the default handling cannot close the activity
        // without the confirmation.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*接收点击下一题事件*/
    @Subscriber(tag = "PracticeTopic")
    private void updateWithTag(StudyPracticeTopicEvent event){
        // The event's content is ignored; each event tagged "PracticeTopic" moves forward exactly
        // one page.
        goNextTopic();
    }

    /*更新题号*/
    private void updateTopicNum(int num){
        // With 12 pages and num 3 the header reads "3/12".
        topicNum.setText(num+"/"+fragments.size());
    }

    /*提交练习*/
    private void submitPractice(){
        /*组装练习数据*/
        int index = 0 ;
        // Generated once per submission and stored as TEST_USER_ID on every entry, while each
        // entry gets its own TEST_RESULT_ID.
        String testResultId = IdGenerator.generateId() ;
        StringBuilder sb = new StringBuilder();
        Map<String, StudyPracticeSubmitBean> ansMap = new HashMap<>();
        StudyPracticeSubmitBean submitBean;
        // The lists are walked in the same order initFragments used, so index reaches the
        // checkedList entry for each topic.
        if(practiceBean != null){
            //获取单选集合
            List<StudyTopicInfoMapBean> radioList = practiceBean.getRadioList();
            if(radioList != null && radioList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : radioList){
                    // index advances once per topic so the next buildSubmitBean reads the
                    // following checkedList entry.
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
            //获取是非集合
            List<StudyTopicInfoMapBean> whetherList = practiceBean.getWhetherList();
            if(whetherList != null && whetherList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : whetherList){
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
            //获取多选集合
            List<StudyTopicInfoMapBean> checkBoxList = practiceBean.getCheckBoxList();
            if(checkBoxList != null && checkBoxList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : checkBoxList){
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
            //获取简答集合
            List<StudyTopicInfoMapBean> questionList = practiceBean.getQuestionList();
            if(questionList != null && questionList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : questionList){
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
            //获取填空集合
            List<StudyTopicInfoMapBean> fillList = practiceBean.getFillList();
            if(fillList != null && fillList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : fillList){
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
            //获取拖拽集合
            List<StudyTopicInfoMapBean> pullList = practiceBean.getPullList();
            if(pullList != null && pullList.size() != 0){
                for(StudyTopicInfoMapBean infoMapBean : pullList){
                    submitBean = buildSubmitBean(testResultId, infoMapBean, index);
                    ansMap.put(infoMapBean.getMap().getQASTORE_ID(), submitBean);
                    sb.append(infoMapBean.getMap().getQASTORE_ID()+",");
                    index++;
                }
            }
        }

        /*综合题处理*/
        if(integratedList != null && integratedList.size() > 0){
            for(StudyIntegratedBean integratedBean : integratedList){
                StudyTopicInfoMapBean topicInfoMapBean = integratedBean.getTopicBean();
                // The parent topic has no page and no checkedList entry, so its entry is built
                // here with empty CATCH_POINT and RESULT_CONTENT and it does not advance index.
                StudyPracticeSubmitBean integratedSubmit = new StudyPracticeSubmitBean();
                integratedSubmit.setCATCH_POINT("");
                integratedSubmit.setRESULT_CONTENT("");
                integratedSubmit.setTEST_USER_ID(testResultId);
                integratedSubmit.setTEST_RESULT_ID(IdGenerator.generateId());
                integratedSubmit.setORDER_NO(topicInfoMapBean.getMap().getORDER_NO());
                integratedSubmit.setQASTORE_ID(topicInfoMapBean.getMap().getQASTORE_ID());
                integratedSubmit.setTEST_DOCOUNT("1");
                // ansMap is keyed by QASTORE_ID, so a repeated ID keeps only its last entry, while
                // the id string below still lists it each time.
                ansMap.put(integratedBean.getTopicBean().getMap().getQASTORE_ID(), integratedSubmit);
                sb.append(integratedBean.getTopicBean().getMap().getQASTORE_ID()+",");

                ArrayList<StudyTopicInfoMapBean> subTopicList = integratedBean.getSubTopicList();
                if(subTopicList != null && subTopicList.size() > 0){
                    for(StudyTopicInfoMapBean bean : subTopicList){
                        // Sub-topics continue the shared index because initFragments added their
                        // checked beans right after the pull topics, parent by parent.
                        StudyPracticeSubmitBean submitBean1 = buildSubmitBean(testResultId, bean, index);
                        ansMap.put(bean.getMap().getQASTORE_ID(), submitBean1);
                        sb.append(bean.getMap().getQASTORE_ID()+",");
                        index++;
                    }
                }
            }
        }

        // Gson writes the map as one JSON object keyed by QASTORE_ID; an empty map is sent as an
        // empty string instead of "{}".
        String jsonPratice = ansMap.size() > 0 ? new Gson().toJson(ansMap) : "" ;
        // Each ID was appended with a trailing comma, so "101,102," becomes "101,102"; an empty
        // builder gives an empty string.
        String practiceTopicIds = sb.length() > 1 ? sb.substring(0, sb.length() - 1) : "";

        // If no presenter was injected the submission is silently skipped and no result callback
        // follows.
        if(mPresenter != null){
            mPresenter.submitAnswers(actId,taskId,testResultId,practiceTopicIds,jsonPratice);
        }
    }

    /**
     * Fills the identifying fields from the topic and, when index is within checkedList, copies
     * the learner's answer and correctness from the holder at that position.
     */
    private StudyPracticeSubmitBean buildSubmitBean(String testResultId ,StudyTopicInfoMapBean infoMapBean,int index){
        StudyPracticeSubmitBean submitBean = new StudyPracticeSubmitBean();
        submitBean.setTEST_USER_ID(testResultId);
        submitBean.setTEST_RESULT_ID(IdGenerator.generateId());
        submitBean.setORDER_NO(infoMapBean.getMap().getORDER_NO());
        submitBean.setQASTORE_ID(infoMapBean.getMap().getQASTORE_ID());
        submitBean.setTEST_DOCOUNT("1");

        // If index is past the end of checkedList, RESULT_CONTENT and CATCH_POINT stay at whatever
        // the new bean holds by default.
        if(index < checkedList.size()){
            StudyVideoTopicCheckedBean checkedBean = checkedList.get(index);
            submitBean.setRESULT_CONTENT(!TextUtils.isEmpty(checkedBean.getAnswer()) ? checkedBean.getAnswer() : "");
            // Only an isRight value of exactly "Y" yields CATCH_POINT "1"; "N", empty or null all
            // give an empty string.
            String catchPoint = !TextUtils.isEmpty(checkedBean.getIsRight()) && checkedBean.getIsRight().equals("Y") ? "1" : "" ;
            submitBean.setCATCH_POINT(catchPoint);
        }
        return submitBean;
    }

    /*显示答案时，恢复已提交的作答结果*/
    private void restoreCheckedState(StudyTopicInfoMapBean infoMapBean,StudyVideoTopicCheckedBean checkedBean){
        // Requires resultMap to be non-null, which holds because this runs only when showAnswers
        // loaded it; topics absent from the earlier result keep an unfilled holder.
        if(resultMap.get(infoMapBean.getMap().getQASTORE_ID()) != null){
            StudyPracticeSubmitBean submitBean = resultMap.get(infoMapBean.getMap().getQASTORE_ID());
            // Reverses buildSubmitBean's encoding: any non-empty CATCH_POINT such as "1" becomes
            // isRight "Y", and an empty one becomes "N".
            checkedBean.setIsRight(!TextUtils.isEmpty(submitBean.getCATCH_POINT()) ? "Y" : "N");
            checkedBean.setMindAns(!TextUtils.isEmpty(submitBean.getRESULT_CONTENT()) ? submitBean.getRESULT_CONTENT() : "");
        }
    }
}

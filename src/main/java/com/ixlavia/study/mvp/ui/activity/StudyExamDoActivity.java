/*
 * Runs one exam screen. It turns the exam's topics and the sub-topics of integrated groups into a
 * paged list of answer fragments, one per topic type, and keeps each answer in a parallel list of
 * checked beans. initData reads the launch extras and calls initTopics, which builds fragments,
 * checked beans and rating beans in a single walk. The fragments then drive navigation and
 * submission by posting tagged bus events that are handled here. In review mode saved results are
 * restored into the beans, and with self-rating on, the last topic leads to a rating submission
 * instead of an answer submission. submitExam walks the topics again in the order initTopics used,
 * reads answers from checkedList by position, and the presenter reports back through
 * showExamSubmitResult or showSubmitLoading.
 */
package com.ixlavia.study.mvp.ui.activity;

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

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyExamDoComponent;
import com.ixlavia.study.helper.IdGenerator;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyExamFragmentAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSkipEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyExamCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamFileFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamFillFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamIntegratedFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamPullFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamQuestionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamWhetherFragment;
import com.ixlavia.study.widget.StudyIconTextView;
import com.flyco.dialog.d.b_2;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 考试-做题
 */
public class StudyExamDoActivity extends BaseActivity<StudyExamDoPresenter> implements StudyExamDoContract.View2 {

    /**
     * Counts down the time limit in answer mode only; when it ends the answers are submitted
     * without asking.
     */
    @BindView(com.ixlavia.study.R.id.countdownView)
    CountdownView countdownView;

    @BindView(com.ixlavia.study.R.id.titleLayout)
    RelativeLayout titleLayout;

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.inhour_icon)
    StudyIconTextView inhourIcon;
    @BindView(R.id.inhour_layout)
    LinearLayout inhourLayout;
    @BindView(R.id.ans_card_icon)
    StudyIconTextView ansCardIcon;
    @BindView(com.ixlavia.study.R.id.ansCardLayout)
    LinearLayout ansCardLayout;
    @BindView(R.id.topic_num)
    TextView topicNum;
    /**
     * Holds one page per entry in fragments; its current item is the zero-based topic index that
     * the navigation events carry.
     */
    @BindView(com.ixlavia.study.R.id.viewPager)
    CustomViewPager viewPager;


    private StudyExamBean exam;                          //考试主要数据
    /**
     * Keyed by topic id and only assigned in review mode, which is why restoreAnswer is only
     * called under the same check.
     */
    private Map<String, StudyExamResultBean> results;    //查看答案的结果集
    /**
     * Parallel to fragments: entry i is the bean passed to page i, appended in initTopics and read
     * back by position in fillAnswerInfo and submitExam.
     */
    private List<StudyVideoTopicCheckedBean> checkedList;//勾选答案信息
    private ArrayList<StudyIntegratedBean> integratedList;//综合题

    private String actId;
    private String taskId;

    /**
     * 1 posts the Refresh event, 2 posts VideoActFinish, and any other value posts nothing.
     */
    private int openType;//打开类型，决定提交后发送的刷新事件
    /**
     * The refresh events are posted after submission only when this is not "Y".
     */
    private String progress;//该任务的完成情况Y/N
    private boolean showAnswers; //是否是查看答案模式
    private boolean doAgain;    //是否是重新考试
    private boolean autoRating;  //是否是自评模式
    /**
     * Result ids of restored question and file topics, comma-joined by submitRating.
     */
    private List<String> resultIds;
    private List<Fragment> fragments;

    /**
     * Zero-based page shown first, read from the "index" extra with default 0.
     */
    private int startIndex;//记录开始答题的序号

    /**
     * Supplies the time limit and the work fields that submitExam sends with the answers.
     */
    private StudyExamWorkListBean workList;

    /**
     * One bean per top-level question or file topic and per question sub-topic; each is also put
     * in its fragment's arguments under "Rating", and nextTopic and submitRating read this list.
     */
    private List<StudyRatingBean> ratingList;

    /**
     * Creates the lists as ArrayList up front; the answer-card click casts checkedList to
     * ArrayList, and initTopics only appends to these lists.
     */
    public StudyExamDoActivity() {
        this.fragments = new ArrayList<>();
        this.resultIds = new ArrayList<>();
        this.checkedList = new ArrayList<>();
        this.ratingList = new ArrayList<>();
    }


    /**
     * Fills one topic's result fields in place and returns the same bean, taking the answer state
     * from checkedList at the given position. Every call sets a fresh result id and the shared
     * user id first.
     */
    private StudyTopicInfoBean fillAnswerInfo(StudyTopicInfoBean infoBean, String userId, int position) {
        infoBean.setWORK_RESULT_ID(IdGenerator.newId());//考试结果id
        infoBean.setWORK_USER_ID(userId);//考试人ID,一次作业只有一个考试人id
        String point = "0";

        if (position < checkedList.size()) {//防止在综合题后数组数组越界
            StudyVideoTopicCheckedBean bean = checkedList.get(position);
            String ansTemp = "";
            // An empty isRight means the topic was not answered, so it is marked wrong with zero
            // points.
            if (TextUtils.isEmpty(bean.getIsRight())) {//没作答
                infoBean.setWRONGFLG("N");
                infoBean.setCATCH_POINT("0");

                // Fill and pull topics get one blank slot per expected answer; other unanswered
                // types keep the empty content.
                if (infoBean.getQASTORE_TYPE().equals("fill") || infoBean.getQASTORE_TYPE().equals("pull")) {//填空题(默认给全空格)
                    if (!TextUtils.isEmpty(infoBean.getQASTORE_ANS_TEMP())) {
                        // For an answer template "a,b,c" the split gives 3 parts, the loop builds
                        // " , , ," and dropping the last character leaves " , , ", which is three
                        // blank slots.
                        String[] ansArr = infoBean.getQASTORE_ANS_TEMP().split(",");
                        StringBuffer ansBuffer = new StringBuffer();
                        for (int index = 0; index < ansArr.length; index++) {
                            ansBuffer.append(" ,");
                        }
                        String ansTempStr = ansBuffer.toString();
                        ansTemp = ansTempStr.substring(0, ansTempStr.length() - 1);
                    } else {
                        ansTemp = "";
                    }
                }
            } else {//作答了
                // "Y" earns the topic's point value as given and "N" scores "0"; any other value
                // returns with score and content left untouched.
                if (bean.getIsRight().equals("Y")) {
                    infoBean.setWRONGFLG("Y");
                    point = bean.getSubjectPoint();
                } else if (bean.getIsRight().equals("N")) {
                    infoBean.setWRONGFLG("N");
                    point = "0";
                } else {
                    return infoBean;
                }
                infoBean.setCATCH_POINT(point);
                // The raw answer is sent as content for both right and wrong answers.
                infoBean.setRESULT_CONTENT(bean.getAnswer());
                return infoBean;
            }
            infoBean.setRESULT_CONTENT(ansTemp);
        }
        return infoBean;
    }

    /**
     * Shows a one-based position over the page count, for example "3/10"; callers pass a
     * zero-based index plus one.
     */
    private void updateTopicNum(int num) {
        topicNum.setText(num + "/" + fragments.size());
    }


    /**
     * Review mode only: copies the saved result for this topic into its checked bean and, when one
     * is given, its rating bean. A topic with no saved result keeps empty beans, so its rating
     * stays without a topic id.
     */
    private void restoreAnswer(StudyTopicInfoMapBean mapBean, StudyVideoTopicCheckedBean bean, StudyRatingBean ratingBean) {
        // Only a missing score or the exact string "0" counts as wrong, so a score of "0.0" or "2"
        // marks the topic "Y".
        if (results.get(mapBean.getMap().getQASTORE_ID()) != null) {
            StudyExamResultBean resultBean = results.get(mapBean.getMap().getQASTORE_ID());
            // Only question and file results are collected; their ids form the id list sent with
            // self-ratings.
            if (resultBean.getQASTORE_TYPE().equals("question") || resultBean.getQASTORE_TYPE().equals("file")) {
                resultIds.add(resultBean.getWORK_RESULT_ID());
            }
            if (ratingBean != null) {
                // Starts each rating empty, which nextTopic counts as not yet rated; "0" is a score.
                ratingBean.setRating("");
                ratingBean.setTopicId(resultBean.getWORK_RESULT_ID());
            }
            //根据得分判断是否答对
            bean.setIsRight(TextUtils.isEmpty(resultBean.getCATCH_POINT()) || "0".equals(resultBean.getCATCH_POINT()) ? "N" : "Y");
            //恢复已填写的内容
            bean.setMindAns(TextUtils.isEmpty(resultBean.getRESULT_CONTENT()) ? "" : resultBean.getRESULT_CONTENT());
        }
    }


    private void initTopics() {
        // Adjusts the title bar margin before any page is shown.
        adjustTitleMargin();

        //限制viewpager的预加载数量
        viewPager.setOffscreenPageLimit(1);

        if (exam != null) {
            // Rises only when a fragment is created, so each fragment's "index" equals its
            // position in fragments and in the pager.
            int questionCount = 0;//记录游标数
            Map<String, List<StudyTopicOptionMapBean>> optionMap = exam.getOPTION();

            if (showAnswers) {//显示答案模式，获取答案结果集
                results = exam.getRESULT();
            }

            if (exam.getTopicInfoMapBeanList() != null && exam.getTopicInfoMapBeanList().size() > 0) {
                for (StudyTopicInfoMapBean mapBean : exam.getTopicInfoMapBeanList()) {
                    StudyVideoTopicCheckedBean cBean = new StudyVideoTopicCheckedBean();
                    StudySubjectBean subjectBean = new StudySubjectBean();
                    subjectBean.setInfoBean(mapBean.getMap());
                    // Options are looked up by topic id; a topic with no entry gets a null option
                    // list.
                    subjectBean.setOptionList(exam.getOPTION().get(mapBean.getMap().getQASTORE_ID()));

                    BaseFragment fragment = null;
                    cBean.setTopicId(mapBean.getMap().getQASTORE_ID());//答案勾选类筛选
                    // Each known type gets its own fragment with the subject, checked bean, review
                    // flag and index; question and file fragments also get a rating bean and the
                    // self-rating flag.
                    if (mapBean.getMap().getQASTORE_TYPE().equals("radio")) {//单选
                        fragment = new StudyExamRadioFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, null);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putInt("index", questionCount++);
                        fragment.setArguments(bundle);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("whether")) {//是非题
                        fragment = new StudyExamWhetherFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, null);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putInt("index", questionCount++);
                        fragment.setArguments(bundle);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("checkbox")) {//多选
                        fragment = new StudyExamCheckBoxFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, null);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putInt("index", questionCount++);
                        fragment.setArguments(bundle);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("question")) {//问答题
                        // The rating bean is made and added to ratingList in every mode, so the
                        // list has one entry per question topic even outside review.
                        StudyRatingBean ratingBean = new StudyRatingBean();
                        fragment = new StudyExamQuestionFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, ratingBean);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putBoolean("auto", autoRating);
                        bundle.putInt("index", questionCount++);
                        bundle.putParcelable("Rating", ratingBean);
                        fragment.setArguments(bundle);
                        ratingList.add(ratingBean);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("fill")) {//填空
                        fragment = new StudyExamFillFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, null);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putInt("index", questionCount++);
                        fragment.setArguments(bundle);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("pull")) {
                        fragment = new StudyExamPullFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, null);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("isShowAns", showAnswers);
                        bundle.putInt("index", questionCount++);
                        fragment.setArguments(bundle);
                    } else if (mapBean.getMap().getQASTORE_TYPE().equals("file")) {//文件
                        StudyRatingBean ratingBean = new StudyRatingBean();
                        fragment = new StudyExamFileFragment();
                        if (showAnswers) {
                            restoreAnswer(mapBean, cBean, ratingBean);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("StudySubjectBean", subjectBean);
                        bundle.putParcelable("CheckedBean", cBean);
                        bundle.putBoolean("auto", autoRating);
                        bundle.putInt("index", questionCount++);
                        bundle.putParcelable("Rating", ratingBean);
                        fragment.setArguments(bundle);
                        ratingList.add(ratingBean);
                    } else {
                        // Unknown types get no page and no checked bean, and they do not advance
                        // questionCount.
                        continue;
                    }
                    fragments.add(fragment);
                    checkedList.add(cBean);
                }
            }

            if (integratedList != null && integratedList.size() != 0) {
                //综合题列表
                for (StudyIntegratedBean boolBean : integratedList) {
                    StudySubjectBean bSubjectBean = new StudySubjectBean();
                    // Every sub-page of a group shows the same parent subject under
                    // "StudySubjectBean", while the sub-topic itself goes under
                    // "SubStudySubjectBean".
                    bSubjectBean.setInfoBean(boolBean.getTopicBean().getMap());
                    ArrayList<StudyTopicInfoMapBean> subTopicList = boolBean.getSubTopicList();
                    if (subTopicList != null && subTopicList.size() != 0) {
                        for (int i = 0; i < subTopicList.size(); i++) {
                            StudySubjectBean mSubjectBean = new StudySubjectBean();
                            mSubjectBean.setInfoBean(subTopicList.get(i).getMap());
                            mSubjectBean.setOptionList(optionMap.get(subTopicList.get(i).getMap().getQASTORE_ID()));

                            // Only question sub-topics get a rating bean; other sub-topics pass
                            // null, so restoreAnswer skips the rating and nothing is added to
                            // ratingList.
                            StudyRatingBean ratingBean = null;
                            if (subTopicList.get(i).getMap() != null) {
                                if (!TextUtils.isEmpty(subTopicList.get(i).getMap().getQASTORE_TYPE())) {
                                    if (subTopicList.get(i).getMap().getQASTORE_TYPE().equals("question")) {
                                        ratingBean = new StudyRatingBean();
                                    }
                                }
                            }

                            StudyVideoTopicCheckedBean sCheckBean = new StudyVideoTopicCheckedBean();//答案勾选
                            StudyExamIntegratedFragment fragment = new StudyExamIntegratedFragment();

                            if (showAnswers) {
                                restoreAnswer(subTopicList.get(i), sCheckBean, ratingBean);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("StudySubjectBean", bSubjectBean);
                            bundle.putParcelable("CheckedBean", sCheckBean);
                            bundle.putParcelable("SubStudySubjectBean", mSubjectBean);
                            bundle.putBoolean("isShowAns", showAnswers);
                            // Position is one-based within the group: the second of three
                            // sub-topics gets Position 2 and TotalPosition 3, while index keeps
                            // counting across all pages.
                            bundle.putInt("Position", i + 1);
                            bundle.putInt("TotalPosition", subTopicList.size());
                            bundle.putInt("index", questionCount++);
                            bundle.putBoolean("auto", autoRating);
                            if (ratingBean != null) {
                                bundle.putParcelable("Rating", ratingBean);
                                ratingList.add(ratingBean);
                            }
                            fragment.setArguments(bundle);

                            fragments.add(fragment);
                            checkedList.add(sCheckBean);
                        }
                    }
                }
            }
        }

        // The adapter receives the same fragments list, so the pages follow the order built above.
        StudyExamFragmentAdapter adapter = new StudyExamFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The label and the page start together; a startIndex of 0 shows "1/N" on page 0.
        updateTopicNum(startIndex + 1);
        viewPager.setCurrentItem(startIndex);


        //设置结束时间
        if (!showAnswers) {
            // FINSH_TIME is read as minutes: "30" becomes 30 * 60 * 1000 = 1,800,000 ms.
            if (!TextUtils.isEmpty(workList.getFINSH_TIME())) {
                countdownView.start(Long.parseLong(workList.getFINSH_TIME()) * 60 * 1000);
                // When time runs out the answers are submitted directly, skipping the confirm
                // prompt and the unanswered count.
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        submitExam();
                    }
                });
            }
        }
    }


    /**
     * Jumps to the zero-based page named by the skip event and relabels it one-based.
     */
    private void skipToTopic(int index) {
        viewPager.setCurrentItem(index);
        updateTopicNum(index + 1);
    }


    /**
     * Sets the title layout's top margin to the value c_2.a returns for this activity; the cast
     * requires the title's parent to be a LinearLayout.
     */
    private void adjustTitleMargin() {
        int statusBarHeightCode = c_2.a(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        params.topMargin = statusBarHeightCode;// 留出状态栏高度
        titleLayout.setLayoutParams(params);

    }


    /**
     * Moves one page forward from the index the fragment reports. On the last page it instead
     * chooses between the self-rating check, a notice, and the answer submission.
     */
    private void nextTopic(int currentItem) {
        // getCount() - 1 is the last page, so with 10 pages, index 9 takes this branch.
        if (currentItem == viewPager.getAdapter().getCount() - 1) {
            // In review mode without self-rating there is nothing to submit, so only a notice is
            // shown.
            if (showAnswers) {
                if (autoRating) {
                    int unRatingNum = 0;
                    for (StudyRatingBean ratingBean : ratingList) {
                        // A rating counts as missing if it has no topic id or no rating.
                        // restoreAnswer starts it empty, so a topic the user never rated still
                        // blocks the submit.
                        if (TextUtils.isEmpty(ratingBean.getTopicId()) || TextUtils.isEmpty(ratingBean.getRating())) {
                            unRatingNum++;
                        }
                    }
                    // Any unrated topic blocks the submit, and both of the prompt's listeners only
                    // dismiss it.
                    if (unRatingNum != 0) {
                        String msg = "你还有" + unRatingNum + "道题未自评，不能提交自评";
                        final b_2 dialog = new b_2(this);
                        dialog.b(msg).show();
                        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              }
                                , new com.flyco.dialog.listener.OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                });
                        return;
                    } else {
                        confirmSelfRating();
                    }
                } else {
                    disPlayGeneralMsg("已是最后一道题目");
                }
            } else {
                confirmSubmit();
            }
        } else {
            // From index 2 the pager shows item 3 and the label reads "4/N".
            viewPager.setCurrentItem(currentItem + 1);
            updateTopicNum(currentItem + 2);
        }
    }


    /**
     * Joins the collected result ids with commas and drops the trailing one, so ids a and b give
     * "a,b". It then sends them with ratingList and the exam's user, qualified mark and point.
     */
    private void submitRating() {
        StringBuffer idBuffer = new StringBuffer();
        for (String id : resultIds) {
            idBuffer.append(id + ",");
        }

        //提交自评
        if (mPresenter != null) {
            mPresenter.submitRatings(taskId, actId,
                    exam.getWORK_USER_ID(),
                    exam.getWorkList().getMap().getQUALIFIED(),
                    exam.getWORK_POINT(),
                    ratingList,
                    idBuffer.substring(0, idBuffer.length() - 1));
        }
    }

    /**
     * Going back from currentItem k shows page k - 1, whose one-based label is k; page 0 only
     * shows a notice.
     */
    private void previousTopic(int currentItem) {
        if (currentItem == 0) {
            disPlayGeneralMsg("已是第一道题目");
        } else {
            viewPager.setCurrentItem(currentItem - 1);
            updateTopicNum(currentItem);
        }
    }

    /**
     * In answer mode leaving asks first, and only the second listener finishes the screen; in
     * review mode it closes at once.
     */
    private void exitExam() {
        if (!showAnswers) {
            final b_2 dialog = new b_2(this);
            dialog.b("你还没提交测验，是否离开?").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                      @Override
                      public void onBtnClick() {
                          dialog.dismiss();
                      }
                  }
                    , new com.flyco.dialog.listener.OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }


    /**
     * Asks before sending ratings; only the second listener calls submitRating.
     */
    private void confirmSelfRating() {
        final b_2 dialog = new b_2(this);
        dialog.b("是否确定提交自评").show();
        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                  @Override
                  public void onBtnClick() {
                      dialog.dismiss();
                  }
              }
                , new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        submitRating();
                    }
                });
    }


    /**
     * Counts checked beans with an empty answer only to warn the user; if they confirm, whatever
     * has been answered is submitted.
     */
    private void confirmSubmit() {
        int unCheckNum = 0;
        String content = "是否确定提交测验？";
        for (StudyVideoTopicCheckedBean bean : checkedList) {
            if (TextUtils.isEmpty(bean.getAnswer())) {
                unCheckNum++;
            }
        }

        if (unCheckNum > 0) {
            content = "你还有" + unCheckNum + "道题未完成，是否确定提交测验？";
        }

        final b_2 dialog = new b_2(this);
        dialog.b(content).show();
        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                  @Override
                  public void onBtnClick() {
                      dialog.dismiss();
                  }
              }
                , new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        submitExam();
                    }
                });
    }

    /**
     * Tagged handlers for bus events from the pages; each event's index is used as the current
     * page.
     */
    @Subscriber(tag = "NextTopic")
    private void updateWithTag(StudyExamNextTopicEvent event) {
        nextTopic(event.getIndex());
    }

    @Subscriber(tag = "PrevioursTopic")
    private void updateWithTag(StudyExamPrevioursTopicEvent event) {
        previousTopic(event.getIndex());
    }

    @Subscriber(tag = "ExamSkip")
    private void updateWithTag(StudyExamSkipEvent event) {
        skipToTopic(event.getIndex());
    }

    /**
     * A submit request from a page skips the confirm prompt and the unanswered count.
     */
    @Subscriber(tag = "ExamSubmitAns")
    private void updateWithTag(StudyExamSubmitAnsEvent event) {
        submitExam();
    }


    /*****
     * 提交考试答案
     *****/
    public void submitExam() {
        // Sum of the points for right answers, sent to the presenter as a string.
        double allSore = 0d;

        if (!workList.getACT_MOLD().equals("father")) {
        }


        // One result user id is shared by every result in this submission.
        String resultUserId = IdGenerator.newId();
        String is_dowork_again = doAgain ? "YES" : "";//是否是重考

        StringBuffer buffer = new StringBuffer();
        //考试结果数组
        List<StudyTopicInfoBean> resultList = new ArrayList<>();
        // Counts main topics and then sub-topics, the order initTopics used to fill checkedList;
        // the parent topic of an integrated group does not advance it, since it has no page.
        int newPosition = 0;
        if (exam != null && !exam.topicIsEmpty()) {
            for (StudyTopicInfoMapBean mapBean : exam.getTopicInfoMapBeanList()) {
                StudyTopicInfoBean fillAnsBean = fillAnswerInfo(mapBean.getMap(), resultUserId, newPosition++);
                buffer.append(fillAnsBean.getQASTORE_ID() + ",");
                resultList.add(fillAnsBean);
            }
        }

        // Each group's parent topic is sent as a wrong result with empty score and empty content.
        if (integratedList != null && integratedList.size() > 0) {
            for (StudyIntegratedBean boolBean : integratedList) {
                StudyTopicInfoBean infoBean = boolBean.getTopicBean().getMap();
                infoBean.setWRONGFLG("N");
                infoBean.setWORK_RESULT_ID(IdGenerator.newId());
                infoBean.setWORK_USER_ID(resultUserId);
                infoBean.setCATCH_POINT("");
                infoBean.setRESULT_CONTENT("");
                buffer.append(infoBean.getQASTORE_ID() + ",");
                resultList.add(infoBean);

                ArrayList<StudyTopicInfoMapBean> subTopicList = boolBean.getSubTopicList();
                //获取综合题答案和id
                if (subTopicList != null && subTopicList.size() > 0) {
                    for (StudyTopicInfoMapBean subBean : subTopicList) {
                        StudyTopicInfoBean mInfoBean = fillAnswerInfo(subBean.getMap(), resultUserId, newPosition++);
                        buffer.append(mInfoBean.getQASTORE_ID() + ",");
                        resultList.add(mInfoBean);
                    }
                }
            }
        }

        // Keyed by topic id, so a repeated id keeps only the last bean; Gson then turns the map
        // into the JSON results string.
        Map<String, StudyTopicInfoBean> resultMap = new HashMap<>();
        for (StudyTopicInfoBean infoBean : resultList) {
            resultMap.put(infoBean.getQASTORE_ID(), infoBean);
        }

        String results = new Gson().toJson(resultMap);

        // Only beans with an answer and isRight "Y" add points, and a point value that fails to
        // parse is logged and skipped. For example, right answers worth "2" and "3" give 5.0, sent
        // as "5.0".
        for (StudyVideoTopicCheckedBean bean : checkedList) {
            if (!TextUtils.isEmpty(bean.getAnswer())) {
                if (bean.getIsRight().equals("Y")) {
                    try {
                        allSore += Double.parseDouble(bean.getSubjectPoint());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String qBeanIds = "";
        // Drops the trailing comma: a single id "x," becomes "x", and an empty buffer leaves "".
        if (buffer.length() > 1) {
            qBeanIds = buffer.substring(0, buffer.length() - 1);
        }

        // Nothing is sent when no presenter is present.
        if (mPresenter != null) {
            mPresenter.submitAnswers(actId, taskId,
                    is_dowork_again, resultUserId, qBeanIds,
                    workList.getQUALIFIED(), "undefined", workList.getWORK_TYPE(), "undefined",
                    "" + allSore, workList.getWORK_POINT(), results);
        }
    }


    /**
     * On a non-null result it notifies the opener only if the task was not already complete, then
     * opens the result screen with the same act and task ids and closes this one. A null result
     * does nothing.
     */
    @Override
    public void showExamSubmitResult(final StudyExamSubmitAnsResultBean bean) {
        if (bean != null) {

            if (!progress.equals("Y")) {
                if (openType == 1) {
                    EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
                } else if (openType == 2) {
                    EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
                }
            }

            Intent in = new Intent(StudyExamDoActivity.this, StudyExamResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putBoolean("isCallApi", true);
            bundle.putString("Progress", progress);
            in.putExtras(bundle);
            ArmsUtils.startActivity(in);
            StudyExamDoActivity.this.finish();

        }
    }


    /**
     * true follows the same path as a successful answer submission; false offers to resend the
     * self-ratings through the second listener.
     */
    @Override
    public void showSubmitLoading(boolean flag) {
        if (flag) {

            if (!progress.equals("Y")) {
                if (openType == 1) {
                    EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
                } else if (openType == 2) {
                    EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
                }
            }

            Intent in = new Intent(StudyExamDoActivity.this, StudyExamResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putBoolean("isCallApi", true);
            bundle.putString("Progress", progress);
            in.putExtras(bundle);
            ArmsUtils.startActivity(in);
            StudyExamDoActivity.this.finish();
        } else {
            final b_2 dialog = new b_2(this);
            dialog.b("提交自评失败，请重新提交").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                      @Override
                      public void onBtnClick() {
                          dialog.dismiss();
                      }
                  }
                    , new com.flyco.dialog.listener.OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            submitRating();
                        }
                    });
        }
    }


    /**
     * Reads all launch state before initTopics builds the pages; without extras, exam stays null
     * and no topic pages are built.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            exam = getIntent().getExtras().getParcelable("StudyExamBean");
            integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            workList = getIntent().getExtras().getParcelable("workList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            // The defaults are answer mode, first attempt, no self-rating and the first page.
            showAnswers = getIntent().getExtras().getBoolean("isShowAns", false);
            doAgain = getIntent().getExtras().getBoolean("isDoAgain", false);
            autoRating = getIntent().getExtras().getBoolean("auto", false);
            startIndex = getIntent().getExtras().getInt("index", 0);
        }

        initTopics();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_exam_do;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app component and this view, then injects into
        // this activity.
        DaggerStudyExamDoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages reuse the general message display.
        disPlayGeneralMsg(message);
    }


    @OnClick({R.id.back_layout, com.ixlavia.study.R.id.ansCardLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixlavia.study.R.id.back_layout:
                exitExam();
                break;
            case com.ixlavia.study.R.id.ansCardLayout:
                Intent in = new Intent(this, StudyExamAnswerCardActivity.class);
                Bundle bundle = new Bundle();
                // The answer card gets checkedList as a Parcelable list; the cast works because
                // the constructor created it as an ArrayList.
                bundle.putParcelableArrayList("CheckList", (ArrayList<? extends Parcelable>) checkedList);
                bundle.putBoolean("isShowAns", showAnswers);
                in.putExtras(bundle);
                ArmsUtils.startActivity(in);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed and routed through exitExam, so answer mode asks before leaving.
            case KeyEvent.KEYCODE_BACK:
                exitExam();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean useEventBus() {
        // Returns true so the base activity uses the event bus, which the tagged handlers above
        // need in order to receive posts.
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }


}

/*
 * Shows the result of a homework test. It takes the attempt either from intent extras or, when the
 * isCallApi flag is set, from the presenter through showExamStatus. It tallies objective and
 * subjective scores from the per-question result map and sets the status icon, the texts and the
 * action button label from the student status and the remaining attempts. Button and grid clicks
 * start other screens, passing the shared examBean, integratedList, workList and ids through a
 * Bundle. Those fields must be filled before refreshResultView runs, because both the view refresh
 * and the click handlers read them.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyExamResultComponent;
import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.presenter.StudyExamResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.ExamResultAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 作业测验成绩
 */
public class StudyExamResultActivity extends BaseActivity<StudyExamResultPresenter> implements StudyExamStatusContract.View2 {

    @BindView(2131493595)
    CommonTitleBar titleBar;
    @BindView(R.id.doneIcon)
    StudyIconTextView doneIcon;
    @BindView(R.id.doneStation)
    TextView doneStation;
    @BindView(R.id.seeanlsBtn)
    Button seeanlsBtn;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;
    @BindView(R.id.ansStation)
    TextView ansStation;
    @BindView(R.id.ansGridView)
    CustomGridView ansGridView;
    @BindView(2131493613)
    TextView topicDoneStation;

    /**
     * Attempt data. While it is null, refreshResultView draws nothing and the buttons pass a null
     * bean on.
     */
    private StudyExamBean examBean;
    /**
     * Groups whose sub-topics are appended after the bean's own topics, so the grid order is the
     * bean's topics first, then each group's sub-topics.
     */
    private ArrayList<StudyIntegratedBean> integratedList;
    /**
     * Test settings such as the pass mark and the work type. The complete and unchecked branches
     * read it directly, so it must be set when those statuses are shown.
     */
    private StudyExamWorkListBean workList;

    /**
     * Passed unchanged to every screen started from here.
     */
    private String actId, taskId;
    /**
     * Defaults to 1 when the extra is absent.
     */
    private int openType;
    /**
     * Forwarded to the redo, self-assessment and grid screens. It becomes "Y" once the status is
     * complete.
     */
    private String progress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this view into the component, so mPresenter is available before initData calls
        // it.
        DaggerStudyExamResultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated by the base activity.
        return com.ixlavia.study.R.layout.study_activity_exam_result;
    }

    /**
     * For the answer button, opens the answer screen with answers shown. For the other button, the
     * action depends on the label that refreshResultView last set. A label with no branch, such as
     * "求助中", returns early and keeps this screen open. Every handled branch ends in finish().
     */
    @OnClick({2131493482, 2131493093})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        if (view.getId() == com.ixlavia.study.R.id.seeanlsBtn) {

            intent = new Intent(StudyExamResultActivity.this, StudyExamDoActivity.class);
            bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", examBean);
            bundle.putParcelableArrayList("IntegratedList", integratedList);
            bundle.putParcelable("workList", workList);

            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putBoolean("isShowAns", true);

            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        } else if (view.getId() == com.ixlavia.study.R.id.doaginBtn) {

            // The visible label is the only state that selects the action, so any label text set
            // in refreshResultView must match these comparisons.
            String btnStr = doaginBtn.getText().toString();

            // A contains check, because the label may carry a suffix, e.g. "重做一次(剩余次数2)".
            if (btnStr.contains("重做一次")) {
                intent = new Intent(StudyExamResultActivity.this, StudyExamActivity.class);
                bundle = new Bundle();

                // Unlike the answer-screen paths, only the ids, open type and progress are passed,
                // not the attempt data.
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Progress", progress);
                bundle.putString("DoAgain", "Y");

                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            } else if (btnStr.equals("求助老师")) {
                // Opens the question form with no extras.
                ArmsUtils.startActivity(StudyAddQuestionActivity.class);
            } else if (btnStr.equals("完成")) {
                // nothing to open, the page just closes
            } else if (btnStr.equals("去自评")) {
                // Same bundle as the answer button, plus Progress and the auto flag.
                intent = new Intent(StudyExamResultActivity.this, StudyExamDoActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("StudyExamBean", examBean);
                bundle.putParcelableArrayList("IntegratedList", integratedList);
                bundle.putParcelable("workList", workList);

                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Progress", progress);
                bundle.putBoolean("isShowAns", true);
                bundle.putBoolean("auto", true);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            } else {
                // Unmatched label: returns before finish(), so the screen stays.
                return;
            }

        } else {
            return;
        }
        // Reached only from a handled branch. This also covers "完成", which opens nothing and
        // simply closes this screen.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("测验结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 closes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        // With no extras, nothing is loaded and the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType", 1);
            progress = getIntent().getExtras().getString("Progress");

            // When true, the result is fetched and later delivered to showExamStatus. Otherwise
            // the parcelled data is used directly and drawn at once.
            if (getIntent().getExtras().getBoolean("isCallApi", false)) {
                if (mPresenter != null) {
                    // If mPresenter is null, nothing loads and the screen stays at its defaults.
                    mPresenter.loadExamResult(actId, taskId, null);
                }
            } else {
                examBean = getIntent().getExtras().getParcelable("StudyExamBean");
                integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
                workList = getIntent().getExtras().getParcelable("workList");

                refreshResultView();
            }
        }
    }

    /**
     * Builds the topic list, looks up each topic's result by QASTORE_ID and sums points by type.
     * radio, checkbox, whether, fill and pull count as objective; file and question count as
     * subjective; other types appear in the grid but are not counted. Example: two objective
     * questions worth "5" each, scored "5" and "", plus one question worth "10" scored "8", give
     * num1=2, raws1=10.0, num2=1, raws2=5.0, num3=1, pointS=10.0, num4=1, pointS1=8.0, and a shown
     * total of 13.0.
     */
    private void refreshResultView() {
        if (examBean != null) {

            // subjective questions: total points and points scored
            double pointS = 0, pointS1 = 0;

            // Passed to the adapter. It becomes true only for an unchecked test whose work type is
            // auto.
            boolean autoBoolean = false;

            String studStatus = "";

            // objective questions: count and total points, answered correctly and points scored
            int num1 = 0;
            double raws1 = 0;
            int num2 = 0;
            double raws2 = 0;
            // subjective questions: count and answered count
            int num3 = 0, num4 = 0;
            // allowed attempts and attempts already made
            int subjectUid = 0;
            // A subjectUid of 0 (empty or unparsable) gives the plain redo label with no remaining
            // count.
            int workCount = 0;

            Map<String, StudyExamResultBean> resultMap = null;
            List<StudyTopicInfoMapBean> topicInfoBeanList = new ArrayList<>();
            List<StudyExamResultBean> resultList = new ArrayList<>();

            if (examBean.getWorkList() != null && examBean.getWorkList().getMap() != null) {
                // Both parses share one try, so a bad times value also leaves workCount at 0. Both
                // are parsed only when the bean's work list map exists.
                try {
                    if (!TextUtils.isEmpty(examBean.getWorkList().getMap().getWORK_EXAMINE_TIMES())) {
                        subjectUid = Integer.parseInt(examBean.getWorkList().getMap().getWORK_EXAMINE_TIMES());
                    }
                    if (!TextUtils.isEmpty(examBean.getWorkCount())) {
                        workCount = Integer.parseInt(examBean.getWorkCount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An empty map is treated like a missing one: no results, an empty grid and all counts
            // zero.
            if (examBean.getRESULT() != null && examBean.getRESULT().size() > 0) {
                resultMap = examBean.getRESULT();
            }

            // Copied into a new list so sub-topics can be appended without touching the bean's own
            // list.
            if (examBean.getTopicInfoMapBeanList() != null && examBean.getTopicInfoMapBeanList().size() > 0) {
                for (int i = 0; i < examBean.getTopicInfoMapBeanList().size(); i++) {
                    topicInfoBeanList.add(examBean.getTopicInfoMapBeanList().get(i));
                }
            }

            if (integratedList != null && integratedList.size() > 0) {
                for (StudyIntegratedBean bean : integratedList) {
                    if (bean.getSubTopicList() != null && bean.getSubTopicList().size() > 0) {
                        topicInfoBeanList.addAll(bean.getSubTopicList());
                    }
                }
            }

            // Every topic's QASTORE_ID must be a key of resultMap, since the looked-up bean is
            // used straight away. resultList follows topic order, which the grid positions rely
            // on.
            if (resultMap != null) {
                for (StudyTopicInfoMapBean infoMapBean : topicInfoBeanList) {
                    StudyExamResultBean bean = resultMap.get(infoMapBean.getMap().getQASTORE_ID());
                    resultList.add(bean);

                    if (bean.getQASTORE_TYPE().equals("radio") || bean.getQASTORE_TYPE().equals("checkbox")
                            || bean.getQASTORE_TYPE().equals("whether") || bean.getQASTORE_TYPE().equals("fill")
                            || bean.getQASTORE_TYPE().equals("pull")) {

                        // One try per question, so an unparsable point string stops only that
                        // question's sums. num1 has already been incremented by then.
                        try {
                            num1++;
                            if (!TextUtils.isEmpty(bean.getSUBJECT_POINT())) {
                                raws1 += Double.parseDouble(bean.getSUBJECT_POINT());
                            }
                            if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                                // Counts any non-empty CATCH_POINT, including "0", as answered
                                // correctly.
                                num2++;
                                raws2 += Double.parseDouble(bean.getCATCH_POINT());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (bean.getQASTORE_TYPE().equals("file") || bean.getQASTORE_TYPE().equals("question")) {

                        // Incremented outside the try, so a subjective question is always counted
                        // even if its points fail to parse.
                        num3++;
                        try {
                            if (!TextUtils.isEmpty(bean.getSUBJECT_POINT())) {
                                pointS += Double.parseDouble(bean.getSUBJECT_POINT());
                            }
                            if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                                num4++;
                                pointS1 += Double.parseDouble(bean.getCATCH_POINT());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }//end for
            }

            // With an empty status, the button and texts keep their layout defaults, but the grid
            // is still filled.
            if (!TextUtils.isEmpty(examBean.getWORK_STUD_STATUS())) {
                studStatus = examBean.getWORK_STUD_STATUS();
                if (studStatus.equals("unpass") || studStatus.equals("help")) {
                    if (subjectUid == 0) {
                        doaginBtn.setText("重做一次");
                    } else {
                        // Remaining attempts. For example, 3 allowed and 2 made give
                        // "重做一次(剩余次数1)", while 3 and 3 give "求助老师".
                        int tempNum = subjectUid - workCount;

                        if (tempNum == 0) {
                            doaginBtn.setText("求助老师");
                        } else {
                            doaginBtn.setText("重做一次(剩余次数" + tempNum + ")");
                        }
                    }
                    doneIcon.setText("A");
                    doneIcon.setTextColor(Color.parseColor("#ff7043"));

                    doneStation.setText("未完成");
                    doneStation.setTextColor(Color.parseColor("#ff7043"));

                    // Only this branch checks QUALIFIED for emptiness before showing it.
                    if (!TextUtils.isEmpty(workList.getQUALIFIED())) {
                        // The total is a double sum, so it shows as e.g. "13.0".
                        topicDoneStation.setText("测验要达到" + workList.getQUALIFIED() + "分以上，才算完成，您当前最高得分" + (raws2 + pointS1) + "分");
                    }
                    ansStation.setText("本次测验得" + (raws2 + pointS1) + "分，您未达到本次测验要求。具体情况如下：\r\n客观题共"
                            + num1 + "题，" + raws1 + "分，你答对了" + num2 + "题，得" + raws2 + "分。\r\n主观题共"
                            + num3 + "题，" + pointS + "分，你回答了" + num4 + "题，得" + pointS1 + "分");
                } else if (studStatus.equals("complete")) {
                    // Marks progress as done for the screens this page starts later.
                    progress = "Y";

                    if (subjectUid == 0) {
                        doaginBtn.setText("重做一次");
                    } else {
                        int tempNum = subjectUid - workCount;

                        // Zero or fewer remaining attempts give "完成", which only closes the page.
                        if (tempNum > 0) {
                            doaginBtn.setText("重做一次(剩余次数" + tempNum + ")");
                        } else {
                            doaginBtn.setText("完成");
                        }
                    }

                    doneIcon.setText("G");
                    doneIcon.setTextColor(Color.parseColor("#4796ef"));

                    doneStation.setText("己完成");
                    doneStation.setTextColor(Color.parseColor("#4796ef"));

                    topicDoneStation.setText("测验要达到" + workList.getQUALIFIED() + "分以上，才算完成，您当前最高得分" + (raws2 + pointS1) + "分");
                    ansStation.setText("本次测验得" + (raws2 + pointS1) + "分，您己达到本次测验要求。具体情况如下：\r\n客观题共"
                            + num1 + "题，" + raws1 + "分，你答对了" + num2 + "题，得" + raws2 + "分。\r\n主观题共"
                            + num3 + "题，" + pointS + "分，你回答了" + num4 + "题，得" + pointS1 + "分");
                } else if (studStatus.equals("unchecked")) {

                    // An empty WORK_TYPE leaves the unchecked texts and icon unchanged.
                    if (!TextUtils.isEmpty(workList.getWORK_TYPE())) {
                        // For auto work, the student grades the subjective answers: "去自评" opens
                        // the answer screen with the auto flag. Otherwise the result waits for
                        // grading and the button just closes the page.
                        if (workList.getWORK_TYPE().equals("auto")) {

                            doneStation.setText("待自评");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到" + workList.getQUALIFIED() + "分以上，才算完成!");
                            ansStation.setText("客观题共" + num1 + "题，" + raws1 + "分，你答对了" + num2 + "题，得" + raws2
                                    + "分。\r\n主观题共" + num3 + "题，请完成主观题的自评");

                            doaginBtn.setText("去自评");
                            autoBoolean = true;
                        } else {
                            doneStation.setText("待批改");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到" + workList.getQUALIFIED() + "分以上，才算完成!");
                            ansStation.setText("客观题共" + num1 + "题，" + raws1 + "分，你答对了" + num2 + "题，得" + raws2
                                    + "分。\r\n主观题共" + num3 + "题，请完成主观题的自评");

                            doaginBtn.setText("完成");
                            autoBoolean = false;
                        }

                        doneIcon.setText("4");
                        doneIcon.setTextColor(Color.parseColor("#9099a3"));

                        doneStation.setTextColor(Color.parseColor("#9099a3"));
                    }
                }
                // These overrides run after the status branches, in order. "help" becomes "求助中",
                // which has no click branch, and then a HELP_FLG of "Y" replaces any label with
                // "求助老师".
                if (studStatus.equals("help")) {
                    doaginBtn.setText("求助中");
                }

                // Read only when the status is non-empty.
                if (examBean.getHELP_FLG().equals("Y")) {
                    doaginBtn.setText("求助老师");
                }
            }

            // Shows one cell per entry of resultList, in topic order.
            ExamResultAdapter adapter = new ExamResultAdapter(this, resultList, autoBoolean);
            ansGridView.setAdapter(adapter);
            // Tapping a cell opens the answer screen at that question.
            ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(StudyExamResultActivity.this, StudyExamDoActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudyExamBean", examBean);
                    bundle.putParcelableArrayList("IntegratedList", integratedList);
                    bundle.putParcelable("workList", workList);

                    bundle.putString("ActId", actId);
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putBoolean("isShowAns", true);
                    bundle.putString("Progress", progress);
                    // position indexes resultList, which follows topic order, so it points to the
                    // same question on the answer screen.
                    bundle.putInt("index", position);

                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);

                }
            });

        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's loading display.
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showExamStatus(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> integratedBeans) {
        this.examBean = studyExamBean;
        this.integratedList = integratedBeans;

        if (studyExamBean.getWorkList() != null && studyExamBean.getWorkList().getMap() != null) {
            workList = studyExamBean.getWorkList().getMap();
        }
        refreshResultView();
    }
}

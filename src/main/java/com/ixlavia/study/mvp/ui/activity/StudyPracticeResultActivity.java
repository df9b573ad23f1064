/*
 * Shows the outcome of a finished practice as two grids, one for answers with a non-empty catch
 * point and one for the rest, and offers to review the answers or redo the practice. Data comes
 * either from intent extras or, when isCallApi is true, from the presenter, which calls back
 * showPracticeAnswerResult. Both paths store practiceBean and integratedList and then run
 * buildResultLists. Each button forwards the same extras to the next screen and closes this one,
 * so the identifiers read in initData must last until a click.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyPracticeResultComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.presenter.StudyPracticeResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeResultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyPracticeResultActivity extends BaseActivity<StudyPracticeResultPresenter> implements StudyPracticeResultContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.rightGridView)
    CustomGridView rightGridView;
    @BindView(R.id.warnGridView)
    CustomGridView warnGridView;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;
    @BindView(R.id.seeanlsBtn)
    Button seeanlsBtn;
    /**
     * Question sets plus the RESULT map of submitted answers. Null until initData or
     * showPracticeAnswerResult fills it, and passed on unchanged by both buttons.
     */
    private StudyPracticeBean practiceBean;
    /**
     * Composite questions, whose sub-topics are graded after all the plain question lists.
     */
    private ArrayList<StudyIntegratedBean> integratedList;
    private String actId;
    private String taskId;
    private String actType;
    /**
     * Read with getInt, so it is 0 when the extra is absent.
     */
    private int openType;
    private String title;
    private String progress;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter. initData
     * checks mPresenter for null, so a missing injection only drops the API load.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_practice_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("练习结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Title bar action 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        // With no extras nothing is loaded, and both grids stay without adapters.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
            // Defaults to false, so a caller that sends no flag must supply the beans itself.
            boolean callApi = getIntent().getExtras().getBoolean("isCallApi", false);
            if (callApi) {
                if (mPresenter != null) {
                    // Results arrive later through showPracticeAnswerResult, not from this call.
                    mPresenter.loadPracticeResult(actId, taskId, null);
                }
            } else {
                // Local path: the caller already holds the graded beans, so the grids are built at
                // once without a request.
                practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
                integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
                buildResultLists();
            }
        }
    }

    @Override
    public void showLoading() {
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

    @OnClick({R.id.seeanlsBtn, R.id.doaginBtn})
    public void onViewClicked(View view) {
        // Stays null for ids outside the switch, which starts nothing and keeps this screen open.
        Intent intent = null;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Review opens the practice screen with isShowAns true, so the same questions are
            // shown with their answers.
            case R.id.seeanlsBtn:
                intent = new Intent(StudyPracticeResultActivity.this, StudyPracticeDoActivity.class);
                bundle.putParcelable("StudyPracticeBean", practiceBean);
                bundle.putParcelableArrayList("IntegratedList", integratedList);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                bundle.putBoolean("isShowAns", true);
                break;
            // Redo opens StudyPracticeActivity with DoAgain set to "Y"; the other extras match the
            // review branch.
            case R.id.doaginBtn:
                intent = new Intent(StudyPracticeResultActivity.this, StudyPracticeActivity.class);
                bundle.putParcelable("StudyPracticeBean", practiceBean);
                bundle.putParcelableArrayList("IntegratedList", integratedList);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                bundle.putString("DoAgain", "Y");
                break;
        }
        if (intent != null) {
            intent.putExtras(bundle);
            // Finishing right after the start takes the result screen off the back stack, so Back
            // from the next screen does not return here.
            ArmsUtils.startActivity(intent);
            finish();
        }
    }


    /**
     * Presenter callback for the isCallApi path. It replaces the stored beans so later button
     * clicks forward the loaded data.
     */
    @Override
    public void showPracticeAnswerResult(StudyPracticeBean practiceBean, ArrayList<StudyIntegratedBean> integratedList) {
        this.practiceBean = practiceBean;
        this.integratedList = integratedList;
        buildResultLists();
    }

    /**
     * Walks the question lists in a fixed order: radio, whether, check box, question, fill, pull,
     * then each composite's sub-topics. It looks up each topic's QASTORE_ID in the RESULT map. A
     * match takes the next index from the shared counter num and goes to right when its
     * CATCH_POINT is non-empty, otherwise to warn. Example: radio holds A and B, only B has a
     * result, and whether holds C with a result. B gets index 0 and C gets 1.
     */
    private void buildResultLists() {
        List<StudyPracticeSubmitBean> right = new ArrayList<>();
        List<StudyPracticeSubmitBean> warn = new ArrayList<>();
        // A null or empty RESULT sets no adapters, so whatever the grids showed before stays.
        if (practiceBean != null && practiceBean.getRESULT() != null && practiceBean.getRESULT().size() > 0) {
            Map<String, StudyPracticeSubmitBean> resultMap = practiceBean.getRESULT();
            // num counts only matched topics across all lists, so indexes have no gaps and carry
            // on from one list to the next instead of restarting.
            int num = 0;
            if (practiceBean.getRadioList() != null && practiceBean.getRadioList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getRadioList()) {
                    // Topics with no submitted answer are skipped and use up no index.
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        // The index is set on the bean taken from the map itself, which is the
                        // object the adapters later receive.
                        submitBean.setIndex(num++);
                        // A non-empty CATCH_POINT puts the answer in the right grid; a null or
                        // empty one sends it to warn.
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            // The remaining lists repeat the same lookup, numbering and split; only the source
            // list changes.
            if (practiceBean.getWhetherList() != null && practiceBean.getWhetherList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getWhetherList()) {
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        submitBean.setIndex(num++);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            if (practiceBean.getCheckBoxList() != null && practiceBean.getCheckBoxList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getCheckBoxList()) {
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        submitBean.setIndex(num++);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            if (practiceBean.getQuestionList() != null && practiceBean.getQuestionList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getQuestionList()) {
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        submitBean.setIndex(num++);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            if (practiceBean.getFillList() != null && practiceBean.getFillList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getFillList()) {
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        submitBean.setIndex(num++);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            if (practiceBean.getPullList() != null && practiceBean.getPullList().size() != 0) {

                for (StudyTopicInfoMapBean topicInfoBean : practiceBean.getPullList()) {
                    if (resultMap.containsKey(topicInfoBean.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = resultMap.get(topicInfoBean.getMap().getQASTORE_ID());
                        submitBean.setIndex(num++);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            right.add(submitBean);
                        } else {
                            warn.add(submitBean);
                        }
                    }
                }
            }
            // Composite questions come last. Each sub-topic is matched like a plain topic and
            // continues the same numbering.
            if (integratedList != null && integratedList.size() != 0) {
                for (StudyIntegratedBean integratedBean : integratedList) {
                    ArrayList<StudyTopicInfoMapBean> subTopics = integratedBean.getSubTopicList();
                    if (subTopics != null && subTopics.size() != 0) {
                        for (int i = 0; i < subTopics.size(); i++) {
                            if (resultMap.containsKey(subTopics.get(i).getMap().getQASTORE_ID())) {
                                StudyPracticeSubmitBean submitBean = resultMap.get(subTopics.get(i).getMap().getQASTORE_ID());
                                submitBean.setIndex(num++);
                                if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                                    right.add(submitBean);
                                } else {
                                    warn.add(submitBean);
                                }
                            }
                        }
                    }
                }
            }
            // New adapters replace any earlier ones, so a second call rebuilds both grids from
            // scratch.
            StudyPracticeResultAdapter rightAdapter = new StudyPracticeResultAdapter(this, right);
            rightGridView.setAdapter(rightAdapter);
            StudyPracticeResultAdapter warnAdapter = new StudyPracticeResultAdapter(this, warn);
            warnGridView.setAdapter(warnAdapter);
        }
    }
}

/*
 * Shows one multi-select exam question and records the user's picks into a
 * StudyVideoTopicCheckedBean taken from the arguments. initData reads the question, that bean, the
 * page index and a review flag. setupViews then wires the option list and tap handling, and
 * showAnswerState fills in the question text, the options and the correct labels. In review mode
 * it also inflates an answer panel that marks correct and chosen options. Each tap toggles one
 * option and rebuilds the bean's option-id answer, its label answer and its right/wrong flag; taps
 * do nothing in review mode. The previous and next buttons post this page's index on tagged
 * events.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeCheckboxAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamNextTopicEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.EventBus;

public class StudyExamCheckBoxFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.previousBtn)
    Button previousBtn;
    @BindView(R2.id.nextBtn)
    Button nextBtn;

    private View rootView;
    private StudyPracticeCheckboxAdapter checkboxAdapter;

    /**
     * Updated in place on every tap; it carries answer (option ids), mindAns (labels), rightAns
     * and isRight.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private StudySubjectBean subject;

    /**
     * These and answerStub stay null until review mode inflates the answer panel.
     */
    private TextView correctAnsView;
    private TextView analysisView;
    private ViewStub answerStub;

    /**
     * Position of this question among the pages, echoed in previous/next events; it is 0 when the
     * argument is missing.
     */
    private int index;
    /**
     * Review mode: shows results and ignores taps.
     */
    private boolean showAnswer;

    /**
     * Dereferences subject and checkedBean without checks, so the arguments must carry both.
     */
    private void setupViews() {
        questionType.setText("多选题");
        StudyDividerLine studyDividerLine = new StudyDividerLine(1);
        studyDividerLine.setSize(1);
        studyDividerLine.setColor(0xffdddddd);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(studyDividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        checkboxAdapter = new StudyPracticeCheckboxAdapter();
        recyclerView.setAdapter(checkboxAdapter);

        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint(subject.getInfoBean().getSUBJECT_POINT());

        checkboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (showAnswer)
                    return;
                // Toggled before the scan so the loop below sees the new selection.
                checkboxAdapter.toggleChecked(i);
                StringBuffer ansBuffer = new StringBuffer();
                StringBuffer realBuffer = new StringBuffer();
                boolean isRight = true;
                // For each checked option, collects the label at the same index and its OPTION_ID,
                // and marks the answer wrong as soon as any checked option is not a correct one.
                for (int x = 0; x < baseQuickAdapter.getData().size(); x++) {
                    StudyTopicOptionMapBean studyTopicOptionMapBean = (StudyTopicOptionMapBean) baseQuickAdapter.getData().get(x);
                    if (studyTopicOptionMapBean.getMap().isChecked()) {
                        ansBuffer.append(AppConfig.optionLabels[x] + ",");
                        realBuffer.append(studyTopicOptionMapBean.getMap().getOPTION_ID() + ",");
                        if (!studyTopicOptionMapBean.getMap().getIS_ANSWER().equals("Y")) {
                            isRight = false;
                        }
                    }
                }
                String ans = realBuffer.toString();
                // An empty id string means nothing is selected, which is handled by the else
                // branch.
                if (ans.length() > 0) {
                    // Drops the trailing comma; for example, picked ids 11 and 13 give "11,13,"
                    // and then "11,13".
                    ans = ans.substring(0, ans.length() - 1);
                    checkedBean.setAnswer(ans);
                    String mindAns = ansBuffer.toString();
                    mindAns = mindAns.substring(0, mindAns.length() - 1);
                    checkedBean.setMindAns(mindAns);
                    if (isRight) {
                        // all picked options are correct; also require that every correct option was picked
                        int answer = checkboxAdapter.getItem(i).getMap().getQASTORE_ANS().length();
                        // Completeness is judged by length: QASTORE_ANS "11,13," has length 6,
                        // trimmed to 5, which matches "11,13" and gives "Y", while picking only
                        // "11" (length 2) gives "N". This works only because every picked id was
                        // already confirmed correct.
                        boolean isLast = checkboxAdapter.getItem(i).getMap().getQASTORE_ANS().endsWith(",");
                        if (isLast)
                            answer -= 1;
                        if (ans.length() == answer)
                            checkedBean.setIsRight("Y");
                        else checkedBean.setIsRight("N");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    // With nothing selected, the answer is cleared and counted as wrong.
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    /**
     * Does nothing without a question.
     */
    private void showAnswerState() {
        if (subject == null)
            return;
        if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT()))
            RichText.from(subject.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        // Labels of the options marked IS_ANSWER "Y" are joined with commas and stored as
        // rightAns.
        if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
            checkboxAdapter.setNewData(subject.getOptionList());
            StringBuffer rightBuffer = new StringBuffer();
            for (int i = 0; i < subject.getOptionList().size(); i++) {
                if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    rightBuffer.append(AppConfig.optionLabels[i] + ",");
                }
            }
            String jg = rightBuffer.toString();
            // Removes the trailing comma left by the loop.
            jg = jg.substring(0, jg.length() - 1);
            checkedBean.setRightAns(jg);
        }
        if (showAnswer) {
            // The stub is inflated only on the first review display; later calls make it visible
            // again through the stub.
            if (answerStub == null) {
                answerStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                answerStub.inflate();
                correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                analysisView = (TextView) rootView.findViewById(R.id.analyAns);
            } else
                answerStub.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE()))
                RichText.from(subject.getInfoBean().getANS_ANALYZE()).into(analysisView);
            if (checkedBean != null) {
                // Splits mindAns on commas and matches each key against the options' OPTION_IDs.
                // Each matched option is checked and its label collected. Correct options are
                // always checked and flagged right.
                if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                    String keys = checkedBean.getMindAns();
                    String[] validKeys = keys.split(",");
                    StringBuffer ansBuffer = new StringBuffer();
                    if (subject.getOptionList() != null && subject.getOptionList().size() != 0) {
                        for (int i = 0; i < subject.getOptionList().size(); i++) {
                            if (subject.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                checkboxAdapter.getItem(i).getMap().setChecked(true);
                                checkboxAdapter.getItem(i).getMap().setRight(true);
                            }
                            for (int x = 0; x < validKeys.length; x++) {
                                if (subject.getOptionList().get(i).getMap().getOPTION_ID().equals(validKeys[x])) {
                                    ansBuffer.append(AppConfig.optionLabels[i] + ",");
                                    checkboxAdapter.getItem(i).getMap().setChecked(true);
                                }
                            }
                        }
                    }
                    // If no key matched, mindAns keeps the value it arrived with.
                    if (ansBuffer.length() > 0)
                        checkedBean.setMindAns(ansBuffer.toString().substring(0, ansBuffer.length() - 1));

                    // Switches the adapter to result display, then redraws all rows so the new
                    // checked/right marks appear.
                    checkboxAdapter.setShowResult(true);
                    checkboxAdapter.notifyDataSetChanged();
                }
                // isRight must be set, since equals is called on it; the text and its color differ
                // between a right and a wrong answer.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view, detaching it from any previous parent, in the same way as the
        // catalog fragment.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.study_fragment_exam_radio, container, false);
        else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, subject and checkedBean stay null, and setupViews would then fail on
        // them.
        if (getArguments() != null) {
            subject = (StudySubjectBean) getArguments().getParcelable("StudySubjectBean");
            checkedBean = (StudyVideoTopicCheckedBean) getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAnswer = getArguments().getBoolean("isShowAns", false);
        }
        // setupViews creates the adapter that showAnswerState fills, so this order is required.
        setupViews();
        showAnswerState();
    }

    /**
     * Both buttons land here; the event tags must match the subscribers' tags exactly for the page
     * change to happen.
     */
    @OnClick({R2.id.previousBtn, R2.id.nextBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index), "PrevioursTopic");
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index), "NextTopic");
        }
    }
}

/*
 * Shows one true-or-false practice question from the "StudySubjectBean" argument and stores the
 * chosen option in the "CheckedBean" argument. initData reads the arguments, initQuestionView
 * prepares the option list and tap handling, and fillContent fills in the question and, in review
 * mode ("isShowAns"), the analysis and verdict. checkedBean and the locked flag are shared by the
 * option handler and the button handler. The button label works as a two-step state: "核对答案" (check
 * answer) reveals the result, then "下一题" (next question) posts a "PracticeTopic" event.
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
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeRadioAdapter;
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.EventBus;

public class StudyPracticeWhetherFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.checkBtn)
    Button checkBtn;
    /**
     * Cached so that a recreated view reuses the layout already inflated, including an answer area
     * inflated earlier.
     */
    private View rootView;
    private TextView correctAnsView;
    /**
     * Stays null until the answer area is first inflated; inflate must not be called a second
     * time.
     */
    private ViewStub answerStub;
    private TextView analyAnsView;
    private StudyPracticeRadioAdapter optionAdapter;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Taken from "isShowAns"; when true the fragment opens showing the result, and taps on options
     * do nothing.
     */
    private boolean showAns;
    /**
     * Set when the answer is checked, so later option taps leave checkedBean unchanged.
     */
    private boolean answerLocked;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view with a parent cannot be added to another container, so the cached root is removed
        // from its old parent first.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            // This uses the same layout as the single-choice fragment; only the label text set
            // later differs.
            rootView = inflater.inflate(R.layout.study_fragment_radio, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);
        }
        // Order matters: initQuestionView creates optionAdapter and sets the topic id, both of
        // which fillContent relies on.
        initQuestionView();
        fillContent();
    }

    private void initQuestionView() {
        questionType.setText("是非题");
        checkBtn.setText("核对答案");
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFdddddd);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new StudyPracticeRadioAdapter();
        recyclerView.setAdapter(optionAdapter);
        // Records this question's QASTORE_ID on the answer record.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (answerLocked) {
                    // 答案已锁定
                    return;
                }
                if (showAns) {
                    // 展示答案，不能选择选项
                    return;
                }
                // Whether the row is now selected is read back from the item after selectRadio
                // runs, so a second tap on the same row can leave it unchecked.
                optionAdapter.selectRadio(position);
                // Example: tapping position 0, whose IS_ANSWER is "N", stores its OPTION_ID, sets
                // isRight to "N" and sets mindAns to AppConfig.optionKeys[0]. An unchecked result
                // instead clears answer and mindAns.
                if (optionAdapter.getItem(position).getMap().isChecked()) {
                    // 选中
                    checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getOPTION_ID());
                    if (optionAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                    // The stored key depends only on the row position, so options must be listed
                    // in optionKeys order.
                    checkedBean.setMindAns(AppConfig.optionKeys[position]);
                } else {
                    // 取消选中
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private void fillContent() {
        if (subjectBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }
        // With a null or empty option list the adapter stays empty and rightAns is not set.
        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
            optionAdapter.setNewData(subjectBean.getOptionList());
            // rightAns ends up as the key of the last option flagged "Y"; with a "Y" at index 1 it
            // becomes optionKeys[1].
            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    checkedBean.setRightAns(AppConfig.optionKeys[i]);
                }
            }
        }
        if (showAns) {
            checkBtn.setText("下一题");
            // The first pass inflates the stub and looks up its two text views; later passes just
            // show it again.
            if (null == answerStub) {
                answerStub = rootView.findViewById(R.id.stub_ansLayout);
                answerStub.inflate();
                correctAnsView = rootView.findViewById(R.id.correctAns);
                analyAnsView = rootView.findViewById(R.id.analyAns);
            } else {
                answerStub.setVisibility(View.VISIBLE);
            }
            // section 2. 填充答案解析
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
            }
            // section 3.对比答案
            if (checkedBean != null) {
                // Runs only when a choice was recorded. The option whose OPTION_ID equals mindAns
                // has mindAns swapped for its key and is marked checked, and each option flagged
                // "Y" is marked both checked and right.
                if (!TextUtils.isEmpty(checkedBean.getMindAns())) {
                    if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
                        for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                            if (subjectBean.getOptionList().get(i).getMap().getOPTION_ID().equals(checkedBean.getMindAns())) {
                                checkedBean.setMindAns(AppConfig.optionKeys[i]);
                                optionAdapter.getItem(i).getMap().setChecked(true);
                            }
                            if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                                optionAdapter.getItem(i).getMap().setChecked(true);
                                optionAdapter.getItem(i).getMap().setRight(true);
                            }
                        }
                    }
                    // notifyDataSetChanged redraws all rows with result styling so the flags just
                    // set are visible.
                    optionAdapter.setShowResult(true);
                    optionAdapter.notifyDataSetChanged();
                }
                // The verdict text and colour come from isRight; a wrong answer shows both the
                // chosen key and the correct one.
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

    /**
     * Both overrides are empty; the question comes only from fragment arguments and nothing is
     * injected.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.checkBtn)
    public void onViewClicked() {
        // The label decides the action: "核对答案" locks the choice and shows the analysis and
        // verdict, while "下一题" asks for the next question.
        if (checkBtn.getText().equals("核对答案")) {
            answerLocked = true;
            // section 2. 填充答案解析
            if (null == answerStub) {
                answerStub = rootView.findViewById(R.id.stub_ansLayout);
                answerStub.inflate();
                correctAnsView = rootView.findViewById(R.id.correctAns);
                analyAnsView = rootView.findViewById(R.id.analyAns);
            } else {
                answerStub.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analyAnsView);
            }
            // section 3.对比答案
            if (checkedBean != null && checkedBean.getIsRight() != null) {
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            // The label switches to "下一题" even when no verdict was written, so the next press
            // posts the event.
            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            // Delivered only to subscribers registered for the "PracticeTopic" tag.
            EventBus.getDefault().post(new StudyPracticeTopicEvent(), "PracticeTopic");
        }

    }
}

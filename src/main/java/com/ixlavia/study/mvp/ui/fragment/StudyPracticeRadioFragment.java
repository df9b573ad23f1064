/*
 * Shows one single-choice practice question taken from the "StudySubjectBean" argument and records
 * the learner's pick into the "CheckedBean" argument. initData reads the arguments,
 * initQuestionView sets up the option list and its tap handler, and fillContent puts in the
 * question text and, when "isShowAns" is set, the analysis and result. The tap handler and the
 * button handler share the locked flag and checkedBean. The button's label acts as its state: it
 * moves from "核对答案" (check answer) to "下一题" (next question), and pressing it then posts a
 * "PracticeTopic" event.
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

public class StudyPracticeRadioFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.checkBtn)
    Button checkBtn;
    /**
     * correctAnsView and analyAnsView are looked up only after the answer stub is inflated, so
     * both stay null until the answer area is first shown.
     */
    private TextView correctAnsView;
    /**
     * Null means the answer area has never been inflated; this check ensures inflate is called
     * only once.
     */
    private ViewStub answerStub;
    private TextView analyAnsView;
    private StudyPracticeRadioAdapter optionAdapter;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Read from the "isShowAns" argument; when true the question opens in review mode and option
     * taps are ignored.
     */
    private boolean showAns;
    /**
     * Set by the check button; once true, option taps can no longer change the recorded answer.
     */
    private boolean answerLocked;
    /**
     * Cached so that a recreated view reuses the same inflated layout, along with any answer area
     * already inflated into it.
     */
    private View rootView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so a cached root still attached to an earlier container
        // is detached before it is returned again.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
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
        // initQuestionView must run first because it creates optionAdapter, which fillContent
        // fills, and it stamps the topic id on checkedBean.
        initQuestionView();
        fillContent();
    }

    private void initQuestionView() {
        questionType.setText("单选题");
        checkBtn.setText("核对答案");
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFdddddd);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new StudyPracticeRadioAdapter();
        recyclerView.setAdapter(optionAdapter);
        // Tags the answer record with this question's QASTORE_ID so the stored result can be
        // matched to its question.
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
                // The branch below reads the item's checked flag after selectRadio runs, rather
                // than assuming the tap selected the item.
                optionAdapter.selectRadio(position);
                // Example: tapping position 1, whose IS_ANSWER is "Y", stores that option's
                // OPTION_ID as the answer, sets isRight to "Y" and sets mindAns to
                // AppConfig.optionKeys[1]. If the item ends up unchecked, answer and mindAns are
                // cleared and isRight becomes "N".
                if (optionAdapter.getItem(position).getMap().isChecked()) {
                    // 选中
                    checkedBean.setAnswer(optionAdapter.getItem(position).getMap().getOPTION_ID());
                    if (optionAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                    // mindAns is indexed by adapter position, so the row order must line up with
                    // the order of optionKeys.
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
        // The question text is rendered through RichText so markup in QASTORE_CONTENT displays; an
        // empty value leaves the view as laid out.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
        }
        if (subjectBean.getOptionList() != null && subjectBean.getOptionList().size() != 0) {
            optionAdapter.setNewData(subjectBean.getOptionList());
            // Each option flagged "Y" writes its key to rightAns, so the last flagged option wins;
            // a single "Y" at index 2 gives optionKeys[2].
            for (int i = 0; i < subjectBean.getOptionList().size(); i++) {
                if (subjectBean.getOptionList().get(i).getMap().getIS_ANSWER().equals("Y")) {
                    checkedBean.setRightAns(AppConfig.optionKeys[i]);
                }
            }
        }
        if (showAns) {
            checkBtn.setText("下一题");
            // A ViewStub can be inflated only once, so later passes only make the existing stub
            // visible again.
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
                // In review mode, mindAns is compared with each option's OPTION_ID and, on a
                // match, replaced by that option's key. The matched row and every row flagged "Y"
                // are marked checked, and the flagged rows are also marked right.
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
                    // Turns on result styling and rebinds every row so that the flags set in the
                    // loop are drawn.
                    optionAdapter.setShowResult(true);
                    optionAdapter.notifyDataSetChanged();
                }
                // When isRight is "Y" the result line shows only rightAns; otherwise it shows both
                // mindAns and rightAns, each case in its own text colour.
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
     * Both overrides are empty: all data comes from the arguments read in initData, and nothing is
     * injected here.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.checkBtn)
    public void onViewClicked() {
        // "核对答案" reveals the analysis and result and locks the choice; "下一题" posts the
        // next-question event.
        if (checkBtn.getText().equals("核对答案")) {
            // The lock is set first, so once the result has been revealed no option tap can change
            // checkedBean.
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
                // If isRight is null, no result text is written and the label stays "核对答案", so the
                // next press runs this branch again.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAnsView.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsView.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    correctAnsView.setTextColor(Color.parseColor("#f4511e"));
                }
                checkBtn.setText("下一题");
            }
        } else if (checkBtn.getText().equals("下一题")) {
            // The "PracticeTopic" tag must match the subscriber's tag for the event to be
            // delivered.
            EventBus.getDefault().post(new StudyPracticeTopicEvent(), "PracticeTopic");
        }
    }
}

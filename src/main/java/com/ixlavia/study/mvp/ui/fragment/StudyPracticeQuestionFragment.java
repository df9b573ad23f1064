/*
 * Shows an open question as rich text with a text box for the user's answer, and shows the
 * reference answer and analysis on request. initData reads the subject, the shared checkedBean and
 * the review flag from the arguments, then runs setupViews and showAnswerState. Each edit copies
 * the typed text into checkedBean. The button's label serves as its state: the first press reveals
 * the answer, and the next posts an event for the next topic. Loaded in review mode, the fragment
 * hides the text box and shows the answer panel straight away.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.event.StudyPracticeTopicEvent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class StudyPracticeQuestionFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.questionEdit)
    EditText questionEdit;
    @BindView(R2.id.checkBtn)
    Button checkBtn;
    private View rootView;
    private StudySubjectBean subject;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Review flag from the isShowAns argument; only showAnswerState reads it, and pressing the
     * button does not set it.
     */
    private boolean showAns;
    /* 添加视图 */
    private ViewStub ansStub;
    private TextView correctAnsView;
    private TextView analyAnsView;

    private void setupViews() {
        questionType.setText("问答题");
        checkBtn.setText("核对答案");
        // Needs both beans from the arguments. Open answers are not scored: each one is recorded
        // as right before anything is typed.
        checkedBean.setTopicId(subject.getInfoBean().getQASTORE_ID());
        checkedBean.setIsRight("Y");

        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on each change, so checkedBean holds the box's latest
                // text.
                checkedBean.setAnswer(questionEdit.getText().toString());
                checkedBean.setMindAns(questionEdit.getText().toString());
            }
        });


    }

    private void showAnswerState() {

        if (subject != null) {
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subject.getInfoBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
            // Stored as the right answer even though no comparison is made in this fragment.
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subject.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (showAns) {
                checkBtn.setText("下一题");
                // Review mode hides the input and shows the reference answer and the analysis.
                questionEdit.setVisibility(View.GONE);

                // A ViewStub inflates only once; later passes make the inflated panel visible
                // instead.
                if (ansStub == null) {
                    ansStub = rootView.findViewById(R.id.stub_ansLayout);
                    ansStub.inflate();
                    correctAnsView = rootView.findViewById(R.id.correctAns);
                    analyAnsView = rootView.findViewById(R.id.analyAns);
                } else {
                    ansStub.setVisibility(View.VISIBLE);
                }
                //答案解析
                if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subject.getInfoBean().getANS_ANALYZE())
                            .into(analyAnsView);
                }
                // The reference answer fills the correctAns view as rich text, in place of a right
                // or wrong verdict.
                if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                    RichText.from(subject.getInfoBean().getQASTORE_ANS_TEMP())
                            .into(correctAnsView);
                }
            }
        }

    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // Reuses the root across view recreations and detaches it from its old parent first,
        // because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_question, container, false);
        }
        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments both beans stay null, and setupViews fails on them.
        if (getArguments() != null) {
            subject = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            showAns = getArguments().getBoolean("isShowAns", false);
        }
        setupViews();
        showAnswerState();

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R2.id.checkBtn)
    public void onViewClicked() {
        // Checking reveals the same panel as review mode but leaves the text box visible and
        // showAns false.
        if (checkBtn.getText().equals("核对答案")) {
            if (ansStub == null) {
                ansStub = rootView.findViewById(R.id.stub_ansLayout);
                ansStub.inflate();
                correctAnsView = rootView.findViewById(R.id.correctAns);
                analyAnsView = rootView.findViewById(R.id.analyAns);
            } else {
                ansStub.setVisibility(View.VISIBLE);
            }
            //答案解析
            if (!TextUtils.isEmpty(subject.getInfoBean().getANS_ANALYZE())) {
                RichText.from(subject.getInfoBean().getANS_ANALYZE())
                        .into(analyAnsView);
            }
            if (!TextUtils.isEmpty(subject.getInfoBean().getQASTORE_ANS_TEMP())) {
                RichText.from(subject.getInfoBean().getQASTORE_ANS_TEMP())
                        .into(correctAnsView);
            }
            // The new label routes the next press to the branch below.
            checkBtn.setText("下一题");
        } else if (checkBtn.getText().equals("下一题")) {
            // Asks for the next topic on the default bus under the tag PracticeTopic. A label
            // matching neither branch does nothing.
            EventBus.getDefault().post(new StudyPracticeTopicEvent(), "PracticeTopic");
        }
    }
}

/*
 * Shows one fill-in questionnaire topic with a text box and copies whatever the user types into
 * the answer bean passed through the arguments. initData reads "TopicBean" and "CheckedBean", then
 * stores the topic id and attaches the text watcher, then fills in the title.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesQuestionFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.questionEdit)
    EditText questionEdit;

    private StudyQuestionNairesTopicOptBean topicBean;
    //填写的答案Bean
    private StudyQuestionNairesCheckedBean checkedBean;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view is removed from any previous parent, because a view can have only one
        // parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_question, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both beans must be present in the arguments; initListeners dereferences them without
        // checks.
        if (getArguments() != null) {
            topicBean = getArguments().getParcelable("TopicBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
        }
        initListeners();
        bindData();
    }

    private void initListeners() {
        // Set before any typing, so the answer bean carries its topic id even if the box is never
        // edited. The topic and its map must be non-null.
        checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text replaces the answer after each edit. Clearing the box
                // therefore stores "", and the bean always matches the field.
                checkedBean.setAnswer(questionEdit.getText().toString());
            }
        });
    }

    private void bindData() {
        if (topicBean != null) {
            // Only the fixed type label and the title are filled in; this kind of topic has no
            // option list.
            questionType.setText("填空题");//题的类型
            if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
                RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Does nothing; all of this fragment's state comes from its arguments in initData.
     */
    @Override
    protected void loadData() {

    }
}

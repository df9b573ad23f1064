/*
 * Shows one single-choice questionnaire topic and stores the chosen option's result id in the
 * answer bean passed through the arguments. initData reads "TopicBean" and "CheckedBean", builds
 * the list, then fills in the title and the options. A tap goes to the adapter's selectRadio, and
 * the adapter reports back through OnItemCheckListener. Only that callback writes the bean, so the
 * topic id stays unset until the first check change.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesRadioAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesRadioFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StudyQuestionNairesRadioAdapter adapter;

    private StudyQuestionNairesTopicOptBean topicBean;
    //填写的答案Bean
    private StudyQuestionNairesCheckedBean checkedBean;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root view is removed from its old parent before it is returned, because a view
        // can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_radio, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both beans must be present; the check listener dereferences them without checks.
        if (getArguments() != null) {
            topicBean = getArguments().getParcelable("TopicBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
        }
        initRecyclerView();
        bindData();
    }

    private void initRecyclerView() {
        StudyDividerLine studyDividerLine = new StudyDividerLine(1);
        studyDividerLine.setSize(1);
        studyDividerLine.setColor(0xFFdddddd);
        // A one-pixel light-grey divider separates the options, and nested scrolling is disabled
        // for this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(studyDividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyQuestionNairesRadioAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click only asks the adapter to change the selection; the answer itself is
                // written in onItemChecked below.
                StudyQuestionNairesRadioFragment.this.adapter.selectRadio(position);//切换选中
            }
        });
        adapter.setOnItemCheckListener(new StudyQuestionNairesRadioAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                // When an option is checked, the answer becomes its result id: picking the option
                // with id 15 stores "15". When it is unchecked, the answer becomes "" so no stale
                // choice remains. Both branches store the topic id, and both require the topic's
                // map to be non-null.
                if (isChecked) {
                    checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
                    // adapter here is the fragment's field, and the item at the reported position
                    // is cast to the option bean to read its result id.
                    checkedBean.setAnswer(((StudyQuestionNairesOptBean) adapter.getItem(position)).getMap().getVOTE_RESULT_ID());
                } else {
                    checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
                    checkedBean.setAnswer("");
                }
            }
        });
    }

    private void bindData() {
        if (topicBean != null) {
            questionType.setText("单选题");//题的类型
            if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
                RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
            }
            // A null or empty option list leaves the adapter empty, so no check events and no
            // answer can occur.
            if (topicBean.getOptList() != null && topicBean.getOptList().size() != 0) {
                adapter.setNewData(topicBean.getOptList());
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

}

/*
 * Shows one multiple-choice questionnaire topic and records the user's picks in the answer bean
 * passed through the arguments. initData reads the "TopicBean" and "CheckedBean" parcelables, then
 * builds the list and its click handler, then fills in the title and the options. The handler
 * needs the adapter and both beans, so this order must hold. Each tap toggles one option and
 * rewrites the answer as the comma-joined result ids of every checked option, in list order.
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
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesCheckboxAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

public class StudyQuestionNairesCheckboxFragment extends BaseFragment {
    /**
     * Kept across view recreation so the layout is inflated once and then reused.
     */
    private View rootView;
    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StudyQuestionNairesCheckboxAdapter adapter;

    private StudyQuestionNairesTopicOptBean topicBean;
    //填写的答案Bean
    private StudyQuestionNairesCheckedBean checkedBean;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so a reused root is removed from its old container
        // before it is returned; adding it again while it is still attached would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questionnaires_checkbox, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments both beans stay null, and initRecyclerView then fails when it
        // dereferences them.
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
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(studyDividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyQuestionNairesCheckboxAdapter();
        recyclerView.setAdapter(adapter);

        // topicBean, its topic and its map must be non-null here. The topic id is stored up front,
        // so the answer bean names its topic even if no option is ever tapped.
        checkedBean.setTopicId(topicBean.getTopic().getMap().getVOTE_SUBJECT_ID());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StudyQuestionNairesCheckboxFragment.this.adapter.toggleChecked(position);//切换选中状态
                // The answer is rebuilt from the whole list on every tap rather than edited step
                // by step. It therefore always matches the checked flags and lists ids in list
                // order, not tap order.
                StringBuffer stringBuffer = new StringBuffer();
                for (StudyQuestionNairesOptBean optBean : StudyQuestionNairesCheckboxFragment.this.adapter.getData()) {
                    if (optBean.getMap().isChecked()) {//只拼接选中的选项
                        stringBuffer.append(optBean.getMap().getVOTE_RESULT_ID() + ",");//用逗号分隔
                    }
                }

                // Example: if the options with result ids 12 and 15 are checked, the buffer holds
                // "12,15," and the stored answer is "12,15"; if none are checked, the answer is
                // "".
                String checkStr = stringBuffer.toString();
                //去掉末尾的逗号，没有选中时答案为空
                checkedBean.setAnswer(checkStr.length() > 0 ? checkStr.substring(0, checkStr.length() - 1) : "");
            }
        });
    }

    private void bindData() {
        if (topicBean != null) {
            questionType.setText("多选题");//题的类型
            // The title is rendered only when the topic, its map and the title are all present;
            // otherwise the view keeps its layout text. RichText renders the title's markup into
            // the TextView.
            if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
                RichText.from(topicBean.getTopic().getMap().getSUBJECT_TITLE()).into(questionContent);
            }
            // A null or empty option list leaves the adapter empty, so there is nothing to tap and
            // the answer stays as it was.
            if (topicBean.getOptList() != null && topicBean.getOptList().size() != 0) {
                adapter.setNewData(topicBean.getOptList());
            }
        }
    }

    /**
     * Left empty: everything this fragment shows comes from its arguments in initData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

}

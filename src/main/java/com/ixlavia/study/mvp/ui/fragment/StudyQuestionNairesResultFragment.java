/*
 * Displays a topic's title and its option list read-only, through the result adapter. initData
 * reads only "TopicBean" from the arguments; this fragment has no answer bean and no click
 * handling.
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

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionNairesResultAdapter;
import com.jess.arms.di.component.AppComponent;

public class StudyQuestionNairesResultFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private StudyQuestionNairesTopicOptBean topicBean;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root is removed from its old parent before reuse, because a view can have only
        // one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_questnaires_result, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            topicBean = getArguments().getParcelable("TopicBean");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is referenced only by the RecyclerView, and its data is set once here;
        // nothing else in the fragment refreshes it later.
        StudyQuestionNairesResultAdapter adapter = new StudyQuestionNairesResultAdapter();
        recyclerView.setAdapter(adapter);
        // A missing bean, topic, map or title leaves the title at its layout text, and a null or
        // empty list leaves the adapter empty, without error.
        if (topicBean != null) {
            if (topicBean.getTopic() != null && topicBean.getTopic().getMap() != null && !TextUtils.isEmpty(topicBean.getTopic().getMap().getSUBJECT_TITLE())) {
                // The title is set as plain text, unlike the answering fragments, which render it
                // through RichText.
                questionContent.setText(topicBean.getTopic().getMap().getSUBJECT_TITLE());
            }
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

/*
 * Shows one true/false question from the "TopicOption" argument and records the user's choice in
 * the "Checked" bean passed with it. initData reads both parcels, builds the option list with its
 * click handler, then fills in the question text and options and stores the label of the correct
 * option. Clicks update the bean's answer, correctness and chosen label. "StudyVideoTopic" events
 * reveal or reset the answers in the adapter.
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
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicWhetherAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

public class StudyVideoWhetherFragment extends BaseFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Answer record filled in by this fragment: topic id, chosen option id, chosen label, correct
     * label and Y/N correctness.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyVideoTopicOptionBean topicOption;
    private StudyVideoTopicWhetherAdapter adapter;
    private View rootView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_studyvideo_whether, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupRecyclerView uses both parcels without checking them, so each one must be supplied.
        if (getArguments() != null) {
            topicOption = (StudyVideoTopicOptionBean) getArguments().getParcelable("TopicOption");
            checkedBean = (StudyVideoTopicCheckedBean) getArguments().getParcelable("Checked");
        }

        setupRecyclerView();
        showQuestion();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void setupRecyclerView() {
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new StudyVideoTopicWhetherAdapter();
        recyclerView.setAdapter(adapter);
        // The topic id is stored once, before any option is tapped.
        checkedBean.setTopicId(topicOption.getTopicBean().getQASTORE_ID());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // isChecked is read after selectOption runs. If the tapped option is checked, the
                // bean gets its option id, "Y" or "N" from IS_ANSWER, and the label at the same
                // index (tapping position 0 stores optionLabels[0]). If it is not checked, the
                // answer and label are cleared and correctness is set to "N".
                adapter.selectOption(position);
                if (adapter.getItem(position).getMap().isChecked()) {
                    checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());
                    checkedBean.setIsRight(adapter.getItem(position).getMap().getIS_ANSWER().equals("Y") ? "Y" : "N");
                    checkedBean.setMindAns(AppConfig.optionLabels[position]);
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    /**
     * Event type 1 reveals the answers and type 2 resets them. Any other type is ignored.
     */
    @Subscriber(tag = "StudyVideoTopic")
    private void updateWithTag(StudyVideoTopicEvent event) {
        if (event.getEventType() == 1) {
            adapter.showAnswers();
        } else if (event.getEventType() == 2) {
            adapter.resetAnswers();
        }
    }

    private void showQuestion() {
        if (topicOption != null) {
            questionType.setText("是非题");
            if (topicOption.getTopicBean() != null && !TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_CONTENT()))
                RichText.from(topicOption.getTopicBean().getQASTORE_CONTENT()).into(questionContent);

            if (topicOption.getOptions() != null && topicOption.getOptions().size() != 0) {
                adapter.setNewData(topicOption.getOptions());
                // Each option whose IS_ANSWER is "Y" writes its index label to rightAns, so when
                // several options are correct the last one wins. IS_ANSWER must be non-null for
                // every option, because equals is called on it.
                for (int i = 0; i < topicOption.getOptions().size(); i++) {
                    if (topicOption.getOptions().get(i).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(AppConfig.optionLabels[i]);
                    }
                }
            }
        }
    }
}

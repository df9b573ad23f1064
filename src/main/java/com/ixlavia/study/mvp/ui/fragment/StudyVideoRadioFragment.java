/*
 * Presents one single-choice question from the fragment arguments and keeps the
 * StudyVideoTopicCheckedBean from those arguments in step with the option the student picks.
 * initData reads the arguments, and initRecyclerView creates the adapter and its click handler.
 * showQuestion then fills that adapter and records the correct label. Event-bus messages tagged
 * StudyVideoTopic show or reset the answers.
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
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicRadioAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

public class StudyVideoRadioFragment extends BaseFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private StudyVideoTopicOptionBean topicOption; //每个题的选项
    private StudyVideoTopicRadioAdapter adapter;
    private StudyVideoTopicCheckedBean checkedBean; //用户选择的答案

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initRecyclerView() {
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyVideoTopicRadioAdapter();
        recyclerView.setAdapter(adapter);

        // Requires the TopicOption and Checked arguments and a topic bean, since each is
        // dereferenced here.
        checkedBean.setTopicId(topicOption.getTopicBean().getQASTORE_ID());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.selectOption(position); //选择该项
            // The checked state is read back after selectOption instead of being assumed, and an
            // unchecked result clears the recorded answer.
            if (adapter.getItem(position).getMap().isChecked()) {
                // The stored answer is the option id, while mindAns below is the position's label;
                // for example, position 1 gives optionLabels[1].
                checkedBean.setAnswer(adapter.getItem(position).getMap().getOPTION_ID());

                // Correctness comes only from the tapped option's IS_ANSWER flag, compared to the
                // exact string Y.
                if (adapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                    checkedBean.setIsRight("Y");
                } else {
                    checkedBean.setIsRight("N");
                }
                checkedBean.setMindAns(AppConfig.optionLabels[position]);
            } else {
                checkedBean.setAnswer(null);
                checkedBean.setIsRight("N");
                checkedBean.setMindAns(null);
            }
        });
    }

    private void showQuestion() {
        if (topicOption != null) {
            questionType.setText("单选题");
            if (topicOption.getTopicBean() != null && !TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_CONTENT())) {
                RichText.from(topicOption.getTopicBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
            // With no options, the adapter stays empty and no right answer is stored.
            if (topicOption.getOptions() != null && topicOption.getOptions().size() != 0) {
                adapter.setNewData(topicOption.getOptions());

                // Every option marked Y overwrites rightAns, so if several are marked, the last
                // one's label is kept; for correct options at positions 1 and 3 the stored value
                // is optionLabels[3].
                for (int m = 0; m < topicOption.getOptions().size(); m++) {
                    if (topicOption.getOptions().get(m).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(AppConfig.optionLabels[m]);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_studyvideo_radio, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, topicOption and checkedBean stay null, which initRecyclerView does
        // not allow.
        if (getArguments() != null) {
            topicOption = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
        }
        // Order matters: showQuestion fills the adapter that initRecyclerView creates.
        initRecyclerView();
        showQuestion();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void loadData() {

    }

    @Subscriber(tag = "StudyVideoTopic")
    private void updateWithTag(StudyVideoTopicEvent event) {
        // Type 1 reveals the answers, type 2 resets them, and other types do nothing.
        if (event.getEventType() == 1) {
            adapter.showAnswers();
        } else if (event.getEventType() == 2) {
            adapter.resetAnswers();
        }
    }
}

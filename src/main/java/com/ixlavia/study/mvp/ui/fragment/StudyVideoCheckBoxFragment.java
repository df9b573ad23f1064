/*
 * Presents one question that has several correct options, taken from the fragment arguments, and
 * records the student's current selection in the StudyVideoTopicCheckedBean passed alongside it.
 * initData reads the arguments, then initRecyclerView builds the adapter and click handler, and
 * showQuestion fills the list and the correct-answer labels. That order matters because
 * showQuestion uses the adapter created first. Each tap rebuilds the chosen option ids, chosen
 * labels and right/wrong flag from all options. Events tagged StudyVideoTopic switch the adapter
 * between showing and resetting answers.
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
import com.ixlavia.study.mvp.model.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicCheckboxAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

public class StudyVideoCheckBoxFragment extends BaseFragment {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private StudyVideoTopicOptionBean topicOption; //每个题的选项
    private StudyVideoTopicCheckboxAdapter adapter;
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
        adapter = new StudyVideoTopicCheckboxAdapter();
        recyclerView.setAdapter(adapter);

        // Requires both the TopicOption and Checked arguments and a topic bean, since each is
        // dereferenced here.
        checkedBean.setTopicId(topicOption.getTopicBean().getQASTORE_ID());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.toggleOption(position); //选择该项

            // Starts true and turns false as soon as any checked option is not marked IS_ANSWER Y.
            boolean isTrue = true; //该多选题选项是否全部正确
            // m tracks the option's list position so the label taken from optionLabels matches its
            // place in the list; for example, the third option gives optionLabels[2].
            int m = 0;

            StringBuffer rightAns = new StringBuffer();
            StringBuffer optionIds = new StringBuffer();
            for (StudyVideoMapOptionBean videoMapOptionBean : adapter.getData()) {
                if (videoMapOptionBean.getMap().isChecked()) { //判断已完成的答案
                    rightAns.append(AppConfig.optionLabels[m] + ","); //A,B,C
                    optionIds.append(videoMapOptionBean.getMap().getOPTION_ID() + ",");
                    if (!videoMapOptionBean.getMap().getIS_ANSWER().equals("Y")) {
                        isTrue = false;
                    }
                }
                m++;
            }
            String finalOptionIds = optionIds.toString();
            // Both buffers end with a comma, so the last character is cut off; with options at
            // positions 0 and 2 checked, the ids become "id0,id2" and the labels become
            // optionLabels[0] and optionLabels[2] joined by a comma.
            if (finalOptionIds.length() > 0) {
                finalOptionIds = finalOptionIds.substring(0, finalOptionIds.length() - 1);
                checkedBean.setAnswer(finalOptionIds);
                String finalRightAns = rightAns.toString();
                checkedBean.setMindAns(finalRightAns.substring(0, finalRightAns.length() - 1));
                if (isTrue) {
                    // Right only if the chosen ids are as long as the stored answer, without its trailing comma
                    int answerLength = adapter.getItem(position).getMap().getQASTORE_ANS().length();
                    if (adapter.getItem(position).getMap().getQASTORE_ANS().endsWith(",")) {
                        answerLength--;
                    }
                    if (finalOptionIds.length() == answerLength) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                } else {
                    checkedBean.setIsRight("N");
                }

            } else {
                // Nothing is checked after this tap, so the recorded answer is cleared and counted
                // as wrong.
                checkedBean.setAnswer(null);
                checkedBean.setIsRight("N");
                checkedBean.setMindAns(null);
            }
        });
    }

    /**
     * Fills the question header and options, and stores in checkedBean, as the right answer, the
     * labels of every option marked IS_ANSWER Y, comma-joined in list order.
     */
    private void showQuestion() {
        if (topicOption != null) {
            questionType.setText("多选题");
            if (topicOption.getTopicBean() != null && !TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_CONTENT())) {
                RichText.from(topicOption.getTopicBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
            // An empty or missing option list leaves the adapter unfilled and no right answer
            // recorded.
            if (topicOption.getOptions() != null && topicOption.getOptions().size() != 0) {
                adapter.setNewData(topicOption.getOptions());

                StringBuffer rightAns = new StringBuffer();

                for (int m = 0; m < topicOption.getOptions().size(); m++) {
                    if (topicOption.getOptions().get(m).getMap().getIS_ANSWER().equals("Y")) {
                        rightAns.append(AppConfig.optionLabels[m] + ",");
                    }
                }
                String finalAns = rightAns.toString();
                checkedBean.setRightAns(finalAns.substring(0, finalAns.length() - 1));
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
            rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_videotopic_checkbox, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must hold the topic under TopicOption and the answer record under Checked;
        // without them both fields stay null.
        if (getArguments() != null) {
            topicOption = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
        }
        // initRecyclerView must run first because showQuestion fills the adapter it creates.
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
        // Type 1 reveals the answers and type 2 clears them; any other type is ignored.
        if (event.getEventType() == 1) {
            adapter.showAnswers();
        } else if (event.getEventType() == 2) {
            adapter.resetAnswers();
        }
    }
}

/*
 * Shows an answer card grid built from the checked topics passed in the intent, and reports the
 * user's choice back through EventBus. Tapping a cell closes the card and posts a skip event with
 * that cell's position under the "ExamSkip" tag. The submit button closes it and posts a submit
 * event under "ExamSubmitAns". When isShowAns is true the submit button is hidden, so only
 * navigation is offered.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.AnswerCardAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamSkipEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class StudyExamAnswerCardActivity extends BaseActivity {
    @BindView(R2.id.icon_colse)
    StudyIconTextView iconColse;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R2.id.ansGridView)
    GridView ansGridView;
    @BindView(R2.id.submitBtn)
    Button submitBtn;

    /**
     * Starts as an empty list but is replaced by the intent's CheckList in initData; Bundle yields
     * null for that key when it is absent.
     */
    private List<StudyVideoTopicCheckedBean> checkedTopics = new ArrayList<>();
    private boolean showAnswers;

    private void initViews() {
        title.setText("答题卡");
        adjustTitleMargin();
        // Hides submit in answer-review mode. It stays visible otherwise, including when the
        // intent had no extras.
        if (showAnswers){
            submitBtn.setVisibility(View.GONE);
        }
    }

    // Push the title bar below the status bar
    private void adjustTitleMargin() {
        int statusBarHeight1 = c_2.a(this);
        // The cast requires titleLayout's parent to be a RelativeLayout. setLayoutParams is called
        // again so the changed top margin is applied.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        params1.topMargin = statusBarHeight1;
        titleLayout.setLayoutParams(params1);
    }

    private void initGrid(){
        AnswerCardAdapter allAdapter = new AnswerCardAdapter(StudyExamAnswerCardActivity.this, checkedTopics);
        ansGridView.setAdapter(allAdapter);
        ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StudyExamAnswerCardActivity.this.finish();
                EventBus.getDefault().post(new StudyExamSkipEvent(position) , "ExamSkip");
            }
        });
    }

    /**
     * No component is built here, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews and initGrid run even without extras, in which case the list stays at its
        // empty default and showAnswers stays false.
        if (getIntent().getExtras() != null){
            checkedTopics = getIntent().getExtras().getParcelableArrayList("CheckList");
            showAnswers = getIntent().getExtras().getBoolean("isShowAns", false);
        }
        initViews();
        initGrid();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_exam_anser_card;
    }

    @OnClick({R2.id.icon_colse, R2.id.submitBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Close only finishes. Submit also posts the submit event after finishing, so the receiver
        // gets it once this card is gone.
        if (id == R.id.icon_colse) {
            finish();
        } else if (id == R.id.submitBtn) {
            finish();
            EventBus.getDefault().post(new StudyExamSubmitAnsEvent(true), "ExamSubmitAns");
        }
    }
}

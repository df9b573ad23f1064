/*
 * Shows a read-only answer card: a grid of the answered questions passed in the "CheckList" extra,
 * a fixed title, a hidden submit button and a close icon that finishes the screen. initData reads
 * the list first, then sets up the views and the grid adapter, so the adapter receives the list
 * read from the intent.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class StudyPracticeAnswerCardActivity extends BaseActivity{

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.icon_colse)
    StudyIconTextView iconColse;
    @BindView(R2.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R2.id.ansGridView)
    GridView ansGridView;
    @BindView(R2.id.submitBtn)
    Button submitBtn;
    // 已作答题目列表，由Intent传入
    private List<StudyVideoTopicCheckedBean> checkedList = new ArrayList<>();

    private void initViews(){
        title.setText("答题卡");
        // Submitting is not offered here, so the card only displays answers.
        submitBtn.setVisibility(View.GONE);
        adjustTitleMargin();
    }

    private void initAnswerGrid(){
        AnswerCardAdapter adapter = new AnswerCardAdapter(StudyPracticeAnswerCardActivity.this, checkedList);
        ansGridView.setAdapter(adapter);
    }

    private void adjustTitleMargin(){
        // The value from c_2.a replaces only the title layout's top margin; the other layout
        // params are kept. The cast requires titleLayout to sit inside a RelativeLayout.
        int topMargin = c_2.a(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
        params.topMargin = topMargin;
        // The params are set back so that the changed margin triggers a new layout.
        titleLayout.setLayoutParams(params);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null){
            // Reading the extra replaces the empty default list; without extras the default is
            // kept.
            checkedList = getIntent().getExtras().getParcelableArrayList("CheckList");
        }

        initViews();
        // Runs after the list is read, so the adapter gets the list passed in the intent.
        initAnswerGrid();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_exam_anser_card;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Clicking the close icon is wired by the generated binding to this method.
     */
    @OnClick({R2.id.icon_colse})
    public void onViewClicked() {
        finish();
    }
}

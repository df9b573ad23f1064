/*
 * Shows the instructions for an exam work item before the exam starts, then hands off to
 * StudyExamDoActivity. initData copies the exam, integrated list, work list, ids, open type,
 * progress and retry flag from the launching intent's extras into fields, and renders the work
 * description. Clicking start packs the same values under the same keys into a new intent. The
 * fields only relay values from the incoming intent to the outgoing one, so initData must run
 * before the button is used.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import com.jess.arms.di.component.AppComponent;

public class StudyExamExplainActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.testing_explain_content)
    TextView testingExplainContent;
    @BindView(R.id.startBtn)
    Button startBtn;

    private StudyExamBean exam;
    private ArrayList<StudyIntegratedBean> integratedList;
    private StudyExamWorkListBean workList;
    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    private boolean doAgain;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_exam_explain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 from the title bar closes the screen; every other action is
                // ignored.
                if (action == 2) finish();
            }
        });

        // When the intent has no extras, every field keeps its default (null, 0 or false), and
        // those defaults are what the start button forwards.
        if (getIntent().getExtras() != null) {
            exam = getIntent().getExtras().getParcelable("StudyExamBean");
            integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            workList = getIntent().getExtras().getParcelable("workList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            // getInt yields 0 when OpenType is absent, while isDoAgain falls back to false
            // explicitly.
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            doAgain = getIntent().getExtras().getBoolean("isDoAgain", false);
        }

        // The description is rendered as rich text only when present; a null work list or an empty
        // WORK_DES leaves the TextView with its layout content.
        if (workList != null && !TextUtils.isEmpty(workList.getWORK_DES())) {
            RichText.from(workList.getWORK_DES()).into(testingExplainContent);
        }
    }

    /**
     * No component is injected for this screen, so the body is empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick(R.id.startBtn)
    public void onViewClicked() {
        Intent intent = new Intent(this, StudyExamDoActivity.class);
        Bundle bundle = new Bundle();
        // These keys mirror the ones read in initData, so a key renamed in one place must be
        // renamed in both.
        bundle.putParcelable("StudyExamBean", exam);
        bundle.putParcelableArrayList("IntegratedList", integratedList);
        bundle.putParcelable("workList", workList);
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isDoAgain", doAgain);

        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);

        // Finishing after the launch removes this screen from the back stack, so leaving the exam
        // does not return to the instructions.
        finish();
    }
}

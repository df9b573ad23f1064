/*
 * Shows the completion result of a video activity. initData reads the launch extras, initViews
 * sets up the title bar, the loading layout and the list, and loadData asks the presenter for the
 * result by activity id and type. The presenter answers through showVideoResult or
 * showVideoResultEmpty, which switch the loading layout to content, empty or error. The retry
 * listener and the redo button both reuse the stored extras, so those fields must be filled before
 * initViews and loadData run.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.component.DaggerStudyVideoResultComponent;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.ixlavia.study.mvp.presenter.StudyVideoResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoResultAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoResultActivity extends BaseActivity<StudyVideoResultPresenter>
        implements StudyVideoResultContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.doneIcon)
    StudyIconTextView doneIcon;
    @BindView(R.id.doneText)
    TextView doneText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;
    @BindView(R.id.continueBtn)
    Button continueBtn;
    @BindView(R.id.courseName)
    TextView courseName;
    /**
     * Launch extras are read once in initData. They stay null (openType stays 0) when the intent
     * carries no extras, and retries and the redo button reuse them.
     */
    private String activityId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    /**
     * Created in initViews, which must run before the presenter can deliver a result to
     * showVideoResult.
     */
    private StudyVideoResultAdapter adapter;

    private void initViews() {
        titleBar.getCenterTextView().setText("结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });
        loading.setErrorText(getResources().getString(com.ixlavia.study.R.string.api_error));
        loading.setEmptyText(getResources().getString(com.ixlavia.study.R.string.error_text));
        // Retry puts the layout back into its loading state and requests again with the same
        // activity id and type.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadData();
            }
        });
        courseName.setText("完成情况");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudyVideoResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Without an injected presenter no request is made, and the loading layout keeps whatever
        // state it had.
        if (mPresenter != null)
            mPresenter.requestVideoResult(activityId, actType);
    }

    @Override
    public void showVideoResultEmpty() {
        // An empty answer is shown as the error state, so the user gets the retry action wired in
        // initViews.
        loading.showError();
    }

    @Override
    public void showVideoResult(StudyVideoResultBean data) {
        if (data != null) {
            // Only "Y" and "N" restyle the icon and label; any other value leaves them as the
            // layout defines them.
            if (data.getIsSuccess().equals("Y")) {
                doneIcon.setText("G");
                doneIcon.setTextColor(Color.parseColor("#4796ef"));
                doneText.setText("已完成");
                doneText.setTextColor(Color.parseColor("#4796ef"));
            } else if (data.getIsSuccess().equals("N")) {
                doneIcon.setText("A");
                doneIcon.setTextColor(Color.parseColor("#ff7043"));
                doneText.setText("未完成");
                doneText.setTextColor(Color.parseColor("#ff7043"));
            }
            // A null or empty item list keeps the adapter's previous rows instead of clearing
            // them, and the content is still shown.
            if (data.getItems() != null && data.getItems().size() != 0) {
                adapter.setNewData(data.getItems());
            }
            loading.showContent();
        } else {
            // Null data means no result at all, so the empty state is shown instead of content.
            loading.showEmpty();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each value is read separately; getInt yields 0 when "OpenType" is absent, and getString
        // yields null for a missing key.
        if (getIntent().getExtras() != null) {
            activityId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
        }
        // Views are set up before the first request so the adapter and loading listeners exist
        // when the presenter replies.
        initViews();
        loadData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_video_result;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyVideoResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.doaginBtn, R.id.continueBtn})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.doaginBtn:
                // The same event name is recorded in both statistics helpers before navigating.
                DataStatisticsHelper.getInstance().recordLogs("app_learning_video");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_video");
                intent = new Intent(this, StudyVideoActivity.class);
                bundle = new Bundle();
                bundle.putString("ActId", activityId);
                // The activity type is fixed here rather than taken from the received actType.
                bundle.putString("ActType", "BACT004");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                // "DoAgain" is true only when the received progress is exactly "Y"; for example,
                // progress "N" gives false. Progress itself is passed on unchanged.
                if (progress.equals("Y")) {
                    bundle.putBoolean("DoAgain", true);
                } else {
                    bundle.putBoolean("DoAgain", false);
                }
                bundle.putString("Progress", progress);
                intent.putExtras(bundle);
                startActivity(intent);
            // The redo case has no break, so after starting the video screen it falls through to
            // here and this screen finishes, just as it does for continue.
            case R.id.continueBtn:
                finish();
                break;
        }
    }
}

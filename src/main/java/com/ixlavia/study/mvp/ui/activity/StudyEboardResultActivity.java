/*
 * Shows the result of an eboard activity. On start it reads the activity and task ids from the
 * intent extras, sets up the title bar, loading layout and list, and asks the presenter for the
 * result. The presenter answers through showEboardResult, which paints the done or not-done header
 * and fills the list, or through showLoadError, which switches the loading layout to its error
 * view. The two buttons either relaunch the eboard screen with the same extras or close this
 * screen.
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

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyEboardResultComponent;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.presenter.StudyEboardResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyEboardResultAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyEboardResultActivity extends BaseActivity<StudyEboardResultPresenter> implements StudyEboardResultContract.View2 {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.doneIcon)
    StudyIconTextView doneIcon;
    @BindView(R2.id.doneText)
    TextView doneText;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.doaginBtn)
    Button doaginBtn;
    @BindView(R2.id.continueBtn)
    Button continueBtn;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Filled from intent extras in initData and passed back out unchanged on redo, except
     * progress, which showEboardResult sets to "Y" on success.
     */
    private String actId, taskId, actType, progress, title;
    private int openType;
    private StudyEboardResultAdapter adapter;

    private void initViews(){
        //--- 标题 ---//
        titleBar.getCenterTextView().setText("结果");
        // Only action code 2 is handled, and it closes the screen; every other title bar action is
        // ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the loading view again and repeats the same fetch, whose outcome lands in
        // showEboardResult or showLoadError.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadData();
            }
        });

        courseName.setText("完成情况");

        recyclerView.setLayoutManager(new LinearLayoutManager(StudyEboardResultActivity.this));
        adapter = new StudyEboardResultAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Does nothing while mPresenter is null, so it must run after injection. It uses whatever
     * actId and actType initData found, which are null when the intent had no extras.
     */
    private void loadData(){
        if (mPresenter != null){
            mPresenter.fetchEboardResult(actId, actType);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyEboardResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty: progress on this screen is shown only through the LoadingLayout states that the
     * retry listener, showEboardResult and showLoadError switch.
     */
    @Override
    public void showLoading() {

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
        // Without extras every id stays null and openType stays 0, but the views are still built
        // and the fetch is still made.
        if (getIntent().getExtras() != null){
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
        }
        // initViews must come before loadData, because the presenter's reply uses adapter and
        // loading, which initViews creates or configures.
        initViews();
        loadData();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_eboard_result;
    }

    @Override
    public void showEboardResult(StudyEboardResultBean studyEboardResultBean) {
        // Only "Y" and "N" change the header; any other value leaves the icon and text as the
        // layout set them. Setting progress to "Y" here is what later makes the redo button pass
        // DoAgain true.
        if (studyEboardResultBean.getIsSuccess().equals("Y")){ // 完成
            progress = "Y";
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));
        }else if (studyEboardResultBean.getIsSuccess().equals("N")){ // 未完成
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }
        // A null or empty item list shows the empty view. For example, zero items gives
        // loading.showEmpty() even when isSuccess is "Y".
        if (studyEboardResultBean.getItems() != null && studyEboardResultBean.getItems().size() != 0) {
            adapter.setNewData(studyEboardResultBean.getItems());
            loading.showContent();
        }else {
            loading.showEmpty();
        }
    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @OnClick({R2.id.doaginBtn, R2.id.continueBtn})
    public void onViewClicked(View view) {
        // Redo relaunches StudyEboardActivity with the stored ids, a fixed ActType, and DoAgain
        // set from progress. After a successful result progress is "Y", so DoAgain is true.
        // Execution then falls through to finish(), so this screen leaves the back stack.
        if (view.getId() == R.id.doaginBtn){ // 再做一次
            Intent intent = new Intent(this, StudyEboardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT014");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            bundle.putString("Progress", progress);
            bundle.putBoolean("DoAgain", "Y".equals(progress));
            intent.putExtras(bundle);
            startActivity(intent);

        }else if (view.getId() != R.id.continueBtn){
            return;
        }
        finish();
    }
}

/*
 * Shows a fixed eight-row exam schedule for one exam passed in through the launching intent.
 * initData reads the exam, sets up the title bar and a vertical list, then loadPlanItems builds
 * the rows from the exam's paired start and end getters and hands them to the adapter before
 * switching the loading layout to its content view. No presenter request fetches data here. Of the
 * view contract hooks, the loading and hiding ones are empty and showMessage only forwards to the
 * base activity's general message display.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.di.component.LearnExamPlanComponent;
import com.ixlavia.learnservice.mvp.contract.EmptyContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPlanBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamPlanPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamPlanAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class LearnExamPlanActivity extends BaseActivity<LearnExamPlanPresenter> implements EmptyContract.EmptyView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Source of every row's dates; set only from the "Exam" parcelable extra, so it stays null
     * when the intent carries no extras.
     */
    private LearnExamBean exam;
    private LearnExamPlanAdapter adapter;
    /**
     * Backing list handed to the adapter; loadPlanItems appends to it rather than replacing it, so
     * each call adds eight more rows.
     */
    private List<LearnExamPlanBean> planItems=new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects this activity's
        // dependencies into it.
        LearnExamPlanComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_plan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            exam = getIntent().getExtras().getParcelable("Exam");
        }
        titleBar.getCenterTextView().setText("考试计划");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 is handled, and it closes the screen; every other title-bar
                // action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        // The adapter has to be attached before loadPlanItems runs, because that method pushes its
        // rows straight into it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnExamPlanAdapter();
        recyclerView.setAdapter(adapter);
        loadPlanItems();
    }

    private void loadPlanItems() {
        // The index picks the row: 0 to 4 are ranges built from a start getter and an end getter,
        // and 5 to 7 are single deadlines whose start time holds the deadline and whose end time
        // is a single space. For example i = 3 takes getPaperSt and getPaperEnd, while i = 7 falls
        // to the final else and takes getReportEnd.
        for (int i = 0; i < 8; i++) {
            LearnExamPlanBean planItem=new LearnExamPlanBean();
            if(i==0){
                planItem.setTitle("预约报考");
                planItem.setStartTime(exam.getBookSt());
                planItem.setEndTime(exam.getBookEnd());
            }else if(i==1){
                planItem.setTitle("网考、大作业考试");
                planItem.setStartTime(exam.getOnlineSt());
                planItem.setEndTime(exam.getOnlineEnd());
            }else if(i==2){
                planItem.setTitle("省网考考试");
                planItem.setStartTime(exam.getProvinceOnlineSt());
                planItem.setEndTime(exam.getProvinceOnlineEnd());
            }else if(i==3){
                planItem.setTitle("笔试考试");
                planItem.setStartTime(exam.getPaperSt());
                planItem.setEndTime(exam.getPaperEnd());
            }else if(i==4){
                planItem.setTitle("机考考试");
                planItem.setStartTime(exam.getMachineSt());
                planItem.setEndTime(exam.getMachineEnd());
            }else if(i==5){
                planItem.setTitle("形考任务截止时间");
                planItem.setStartTime(exam.getShapeEnd());
                planItem.setEndTime(" ");
            }else if(i==6){
                planItem.setTitle("成绩登记截止时间");
                planItem.setStartTime(exam.getThesisEnd());
                planItem.setEndTime(" ");
            }else{
                planItem.setTitle("查分申请截止时间");
                planItem.setStartTime(exam.getReportEnd());
                planItem.setEndTime(" ");
            }
            planItems.add(planItem);
        }
        // The whole list is passed in one call, and only after that is the content view shown in
        // place of the loading state.
        adapter.setNewData(planItems);
        loading.showContent();
    }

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

}

/*
 * Shows the tasks of one course period as a flat list, using the "PeriodId" and "Flg" arguments
 * set by StudyCourseFragment. The presenter's loadCourseItems runs on start, on pull-to-refresh
 * and whenever a "StudyCourseRefresh" event is posted. showCourseTasks flattens each area into a
 * header row (type 1) followed by its task rows (type 2), and showTaskItems then installs a new
 * adapter for them. Tapping the rl_course_item child opens StudySectionActivity with the task's
 * ids and scores, but only when the task's DO_FINISH is "Y".
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.StudyCourseItemComponentImpl;
import com.ixlavia.study.mvp.contract.StudyCourseTaskContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskItemBean;
import com.ixlavia.study.mvp.presenter.StudyCourseItemPresenter;
import com.ixlavia.study.mvp.ui.activity.StudySectionActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseItemAdapter;
import com.ixlavia.study.mvp.ui.event.StudyCourseRefreshEvent;
import com.ixlavia.study.widget.StudyDividerLine;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

public class StudyCourseItemFragment extends BaseFragment<StudyCourseItemPresenter> implements StudyCourseTaskContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Replaced by a new adapter each time showTaskItems runs.
     */
    private StudyCourseItemAdapter adapter;

    private View rootView;

    private String periodId;
    private String flg;


    /**
     * The caller sets the arguments after construction. StudyCourseFragment sets "PeriodId" and
     * "Flg".
     */
    public static StudyCourseItemFragment newInstance() {
        return new StudyCourseItemFragment();
    }

    /**
     * The root view is inflated once and reused. It is detached from its old parent before being
     * returned again.
     */
    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_course_item, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            periodId = getArguments().getString("PeriodId");
            flg = getArguments().getString("Flg");
        }

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.color_app));
        // This fragment is its own refresh listener, and onRefresh() reloads the tasks.
        swipeLayout.setOnRefreshListener(this);
        loadTasks();
    }

    private void loadTasks() {
        // Does nothing if injection left mPresenter null.
        if (mPresenter != null) mPresenter.loadCourseItems(periodId, flg);
    }

    private void showTaskItems(List<StudyCourseTaskItemBean> items) {
        StudyDividerLine divider = new StudyDividerLine(DividerItemDecoration.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xffdddddd);
        // The results can arrive after the view has been unbound, and then nothing is shown.
        if (recyclerView != null) {
            recyclerView.addItemDecoration(divider);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new StudyCourseItemAdapter(items);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only clicks on the child with id rl_course_item are handled.
                    if (view.getId() == R.id.rl_course_item) {
                        StudyCourseTaskItemBean itemData = StudyCourseItemFragment.this.adapter.getItem(position);
                        if (itemData != null) {

                            // DO_FINISH must be non-null. "Y" opens the section screen, and any
                            // other value shows the not-yet-open message.
                            if (itemData.getDO_FINISH().equals("Y")) {
                                Intent intent = new Intent(getActivity(), StudySectionActivity.class);

                                Bundle bundle = new Bundle();
                                String taskId = itemData.getTASK_ID();
                                String TotalSocre = itemData.getTASK_ALL_POINT();
                                String Score = itemData.getUSERPOINT();
                                String proOver = itemData.getPRO_OVER();
                                String mustAct = itemData.getTASK_MUST_ACT_COUNT();
                                // The receiving activity must use these key names exactly as
                                // spelled, including "TotalSocre" and "Socre".
                                bundle.putString("TaskId", taskId);
                                bundle.putString("TotalSocre", TotalSocre);
                                bundle.putString("Socre", Score);
                                bundle.putString("ProOver", proOver);
                                bundle.putString("MustAct", mustAct);
                                intent.putExtras(bundle);

                                startActivity(intent);
                            } else {
                                disPlayGeneralMsg("本章的课程内容暂未开放");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs for any event posted with this tag. Every page fragment still alive reloads its own
     * period. It depends on useEventBus() returning true.
     */
    @Subscriber(tag = "StudyCourseRefresh")
    private void updateWithTag(StudyCourseRefreshEvent event) {
        loadTasks();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StudyCourseItemComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCourseTasks(List<StudyCourseTaskBean> taskBeen) {
        // A null or empty result changes nothing, and the rows already shown stay.
        if (taskBeen != null && taskBeen.size() != 0) {
            List<StudyCourseTaskItemBean> items = new ArrayList<>();
            for (int i = 0; i < taskBeen.size(); i++) {
                // 1 = 区域标题, 2 = 任务项
                items.add(new StudyCourseTaskItemBean(1, taskBeen.get(i).getAREA_NAME()));
                // A header is added even for an area with no tasks. For example, area A with 2
                // tasks and area B with none give A-header, task, task, B-header.
                if (taskBeen.get(i).getTASKLIST() != null && taskBeen.get(i).getTASKLIST().size() != 0) {
                    for (StudyCourseTaskItemBean itemBean : taskBeen.get(i).getTASKLIST()) {
                        // Sets the type directly on the beans from the response rather than on
                        // copies.
                        itemBean.setItemType(2);
                        items.add(itemBean);
                    }
                }
            }
            showTaskItems(items);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner only if it is running. The null check covers a view that is already
        // unbound.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        // Turns on the event-bus registration that the "StudyCourseRefresh" subscriber above
        // needs.
        return true;
    }

    @Override
    public void onRefresh() {
        loadTasks();
    }
}

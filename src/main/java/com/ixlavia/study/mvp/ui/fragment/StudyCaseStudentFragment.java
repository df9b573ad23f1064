/*
 * Shows the list of case students for one activity task, using the "ActId", "ActType" and "TaskId"
 * fragment arguments. initData reads the arguments, sets up the list and the LoadingLayout, then
 * asks the presenter for data. The presenter answers through showCaseStudentList or
 * showStudentListEmpty, which switch the LoadingLayout between content, empty and error states.
 * Tapping a row sends that item as a Parcelable under "CaseStudentData" to
 * StudyCaseStudentDetailActivity. The inflated root view is kept and reused when the view is
 * recreated.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ixlavia.study.di.StudyCaseStudentComponentImpl;
import com.ixlavia.study.mvp.contract.StudyCaseStudentListContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.presenter.StudyCaseStudentPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyCaseStudentDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCaseStudentAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.http.imageloader.ImageLoader;

import ezy.ui.layout.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * @描 述 案例列表页面
 */
public class StudyCaseStudentFragment extends BaseFragment<StudyCaseStudentPresenter> implements StudyCaseStudentListContract.View2 {

    /**
     * Filled by StudyCaseStudentFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Created in initView() and used by showCaseStudentList, so initData must call initView()
     * before requestStudents() for the callback to find it.
     */
    private StudyCaseStudentAdapter adapter;
    /**
     * All three ids stay null when the fragment has no arguments, and they are passed unchanged to
     * the presenter.
     */
    private String actId;//活动ID
    private String actType;//活动类型
    private String taskId;//任务ID

    private View rootView;

    /**
     * Inflates the layout once and caches it in rootView. On later calls the cached view is first
     * detached from its old parent, because a View added to a second parent throws
     * IllegalStateException.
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
            rootView = inflater.inflate(R.layout.study_fragment_case_student, container, false);
        }
        return rootView;
    }

    /**
     * Sets the error and empty texts, the retry action, the layout manager, a 1px divider, the
     * adapter and the row click handler. It runs once for each initData call.
     */
    private void initView() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry puts the layout back into its loading state and repeats the same request with the
        // same three ids.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                requestStudents();
            }
        });
        ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        StudyDividerLine divider = new StudyDividerLine(DividerItemDecoration.VERTICAL);
        divider.setSize(1);
        // ARGB colour, fully opaque light grey.
        divider.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(divider);
        adapter = new StudyCaseStudentAdapter(getActivity(), loader);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast requires the adapter's items to implement Parcelable. The outer adapter
                // field is used, and it holds the same adapter as the callback argument.
                bundle.putParcelable("CaseStudentData", (Parcelable) StudyCaseStudentFragment.this.adapter.getItem(position));
                Intent intent = new Intent(getActivity(), StudyCaseStudentDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void requestStudents() {
        // If injection left mPresenter null, no request is made and the layout keeps whatever
        // state it shows.
        if (mPresenter != null) mPresenter.requestStudentList(taskId, actId, actType);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter.
        StudyCaseStudentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showStudentListEmpty() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }
        initView();
        requestStudents();
    }

    @Override
    public void showCaseStudentList(StudyCaseStudentListBean list) {
        // A null list and an empty list both lead to the empty state. With rows, setNewData
        // replaces any earlier rows. The bean passed in must itself be non-null.
        if (list.getDataList() != null && list.getDataList().size() != 0) {
            adapter.setNewData(list.getDataList());
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Left empty because the loading state is shown through the LoadingLayout in the callbacks
     * above.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}

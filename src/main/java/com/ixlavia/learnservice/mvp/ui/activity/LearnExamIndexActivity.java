/*
 * Shows a student's exam list next to a pager with one page per exam, and keeps the two in step:
 * tapping a list row selects it and switches the pager to the same index. On start it copies the
 * user id, ID card and student number from the launch extras into static AppConstants fields,
 * where other screens such as the forecast screen can read them. It then asks the presenter for
 * the exam index. The presenter answers through showExams or showLoadError, and LoadingLayout
 * shows the loading, empty, error or content state. A retry tap or a tagged appointment-success
 * event reloads the list.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.ExamComponent;
import com.ixlavia.learnservice.di.provider.ExamIndexModule;
import com.ixlavia.learnservice.mvp.contract.ExamContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamIndexPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnAppointmentSuccessEvent;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnExamIndexSubFragment;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = RouterHub.LearnExamIndex)
public class LearnExamIndexActivity extends BaseActivity<LearnExamIndexPresenter> implements ExamContract.ExamView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Created in initViews; showExams and the row click handler both use it, so initViews must run
     * before any result arrives.
     */
    private LearnExamAdapter adapter;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the exam component with a module bound to this view and injects this activity,
        // which is how mPresenter is expected to be filled; loadExamList still allows for null.
        ExamComponent.builder()
                .appComponent(appComponent)
                .module(new ExamIndexModule(this))
                .build()
                .inject(this);
    }

    private void initViews() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // back button
                if (action == 2) {
                    finish();
                }
            }
        });
        // The error text appears after showLoadError, and the empty text appears when showExams
        // gets a null or empty list.
        loadingLayout.setErrorText(getResources().getString(com.ixlavia.learnservice.R.string.api_error));
        loadingLayout.setEmptyText(getResources().getString(com.ixlavia.learnservice.R.string.error_text));
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the loading state first, so the error view is not left on screen
                // while the list is requested again.
                loadingLayout.showLoading();
                loadExamList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnExamAdapter();
        recyclerView.setAdapter(adapter);
        // Rows and pages match by index because setupFragments builds the pages in the same order
        // as the list data, e.g. tapping row 2 marks it and shows the third page.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LearnExamIndexActivity.this.adapter.selectItem(position);
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Builds one sub fragment per exam in list order and replaces the pager adapter each time, so
     * a reload rebuilds every page.
     */
    private void setupFragments(List<LearnExamBean> beanList) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            LearnExamIndexSubFragment learnExamIndexSubFragment = new LearnExamIndexSubFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", beanList.get(i).getStatus());
            bundle.putString("examBatchCode", beanList.get(i).getExamBatchCode());
            bundle.putParcelable("Exam", beanList.get(i));
            learnExamIndexSubFragment.setArguments(bundle);
            fragments.add(learnExamIndexSubFragment);
        }
        AdapterViewPager pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Without an injected presenter this does nothing, and the layout keeps its current state.
     */
    private void loadExamList() {
        if (mPresenter != null) {
            mPresenter.loadExamIndex();
        }
    }

    @Override
    public boolean useEventBus(){
        return true;
    }

    /**
     * Runs when an event tagged LearnAppointmentSuccess is posted; the event's contents are
     * ignored and the whole list is fetched again.
     */
    @Subscriber(tag = "LearnAppointmentSuccess")
    private void updateWithTag(LearnAppointmentSuccessEvent message){
        this.loadingLayout.showLoading();
        loadExamList();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No extras at all keeps the earlier static values, while a missing key still writes null
        // into its field.
        if (getIntent().getExtras() != null) {
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
            AppConstants.idCard = getIntent().getExtras().getString("IDCARD");
            AppConstants.studentNo = getIntent().getExtras().getString("STUDENT_NO");
        }
        // initViews must come first because showExams needs the adapter and listeners it sets up.
        initViews();
        loadExamList();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_index;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadError() {
        loadingLayout.showError();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showExams(List<LearnExamBean> examBeans) {
        if (examBeans == null || examBeans.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }
        // Marks the first exam so the list starts with the row for the pager's first page
        // selected.
        examBeans.get(0).setClick(true);
        adapter.setNewData(examBeans);
        setupFragments(examBeans);
        loadingLayout.showContent();
    }
}

/*
 * Lists the course's shared resources in a RecyclerView fed by the injected presenter, with
 * pull-to-refresh and a LoadingLayout that switches among loading, content, empty and error views.
 * initData wires the title bar, the state layout's retry, the row divider, the refresh listener
 * and the adapter, and then starts the first load. The presenter answers through the View2
 * callbacks. A non-empty list replaces the adapter data and a null or empty list shows the empty
 * view. showShareEmpty shows the error view, and hideLoading stops the swipe spinner.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.DaggerStudyShareResourceComponent;
import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureBean;
import com.ixlavia.study.mvp.presenter.StudyShareResourcePresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyShareResourceAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * 共享资料: the course's shared resources (name and publish date), with pull-to-refresh.
 */
public class StudyShareResourceActivity extends BaseActivity<StudyShareResourcePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, StudyShareResourceContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private StudyShareResourceAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_share_resource;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection assigns mPresenter with this activity as the module; if it never happens,
        // loadResources does nothing because of its null check.
        DaggerStudyShareResourceComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("共享资料");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen; every other title-bar click is ignored.
                if (action == 2) finish();
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the layout back in its loading view before requesting again, so the
                // error view is not left showing while the request is pending.
                loading.showLoading();
                loadResources();
            }
        });
        StudyDividerLine decoration = new StudyDividerLine(1);
        decoration.setSize(1);
        // Rows are separated by an opaque light-grey line of size 1.
        decoration.setColor(0xFFDDDDDD);
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(decoration);
        // The adapter exists before the first load so that showShareResources always has something
        // to fill.
        adapter = new StudyShareResourceAdapter();
        recyclerView.setAdapter(adapter);
        loadResources();
    }

    private void loadResources() {
        if (mPresenter != null) {
            // The first load, retry and pull-to-refresh all call the presenter with the same
            // empty-string argument.
            mPresenter.loadShareResources("");
        }
    }

    @Override
    public void onRefresh() {
        loadResources();
    }

    @Override
    public void showShareResources(List<StudyShareResoureBean> resources) {
        // An empty or null answer leaves the adapter's previous rows in place and simply covers
        // them with the empty view.
        if (resources == null || resources.isEmpty()) {
            loading.showEmpty();
            return;
        }
        adapter.setNewData(resources);
        loading.showContent();
    }

    @Override
    public void showShareEmpty() {
        loading.showError();
    }

    /**
     * Does nothing, so the only progress indicators are the LoadingLayout's loading view and the
     * spinner started by a swipe.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops only the swipe spinner; the LoadingLayout state is set by the other callbacks.
        refresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}

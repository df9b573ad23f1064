/*
 * Lists a user's study notices page by page and opens a notice's detail on tap. initData stores
 * the user id from the intent in the shared AppConstants.userId, wires the list and retry
 * handlers, then requests page 1 through loadData. The presenter answers with showNoticePage or
 * showLoadError. Both depend on pageIndex, which names the page being requested and moves forward
 * only after a non-empty page arrives. Retry resets pageIndex to 1, so the next result replaces
 * the list.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnStudyNoticeComponent;
import com.ixlavia.learnservice.di.provider.LearnStudyNoticeModule;
import com.ixlavia.learnservice.mvp.contract.StudyNoticeListContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticePageBean;
import com.ixlavia.learnservice.mvp.presenter.StudyNoticePresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnStudyNoticeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

@Route(path = RouterHub.LearnStudyNotice)
public class LearnStudyNoticeActivity extends BaseActivity<StudyNoticePresenter> implements StudyNoticeListContract.StudyNoticeListView {
    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private LearnStudyNoticeAdapter adapter;
    /**
     * One-based index of the page the next request asks for; it is compared as text with the
     * server's total page count.
     */
    private int pageIndex = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_study_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When extras exist but carry no "USER_ID", getString yields null and the shared user
            // id is cleared; the detail screen later reads the same static field.
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
        }
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnStudyNoticeAdapter();
        mRecyclerView.setAdapter(adapter);

        // The click handler reads the item from the activity's own adapter field and passes its
        // message id to the detail screen's launch method.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LearnStudyNoticeDetailActivity.launch(LearnStudyNoticeActivity.this,
                        ((LearnStudyNoticeContentBean) LearnStudyNoticeActivity.this.adapter.getItem(position)).getMessageId());
            }
        });
        // Load-more asks for pageIndex as it stands, which showNoticePage has already advanced
        // past the last page received.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, mRecyclerView);
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                // Resetting to page 1 makes the next result go through setNewData and the switch
                // to content, instead of being appended.
                pageIndex = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnStudyNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .learnStudyNoticeModule(new LearnStudyNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadError() {
        // A failure on the first page replaces the whole screen with the error state; on later
        // pages only the load-more footer shows the failure, and the rows already shown stay.
        if (pageIndex == 1) {
            mLoadingLayout.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showNoticePage(LearnStudyNoticePageBean beanPage) {
        if (beanPage != null) {
            // A null page or an empty content list shows the empty state and leaves pageIndex
            // unchanged.
            if (beanPage.getContent() == null || beanPage.getContent().size() == 0) {
                mLoadingLayout.showEmpty();
            } else {
                if (pageIndex == 1) {
                    adapter.setNewData(beanPage.getContent());
                    mLoadingLayout.showContent();
                } else {
                    adapter.addData(beanPage.getContent());
                }
                // For example, with totalPages "3", pages 1 and 2 call loadMoreComplete and page 3
                // calls loadMoreEnd, so no further load-more request is triggered.
                if (TextUtils.equals(pageIndex + "", beanPage.getTotalPages())) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                pageIndex++;
            }
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    private void loadData() {
        // Without an injected presenter the request is skipped silently, and neither the loading
        // nor the error state changes.
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadNoticePage(AppConstants.userId, pageIndex);
    }
}

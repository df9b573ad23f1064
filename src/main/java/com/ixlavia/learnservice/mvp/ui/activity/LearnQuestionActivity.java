/*
 * Lists the user's questions in a paged RecyclerView with pull-to-refresh, and lets the user open
 * a question or ask a new one. initData stores the USER_ID extra in the shared
 * AppConstants.userId, sets up the views and asks the injected presenter for page 0; the presenter
 * answers through the QuestionView callbacks. pageIndex is the shared cursor: refresh, retry and
 * reload reset it to 0, and each non-null result advances it, so the next load-more asks for the
 * following page. EventBus events tagged LearnAskAgain or LearnNewQuestion also restart from page
 * 0.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnQuestionComponent;
import com.ixlavia.learnservice.mvp.contract.QuestionContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionDataBean;
import com.ixlavia.learnservice.mvp.presenter.LearnQuestionPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnQuestionAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnAskAgainEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewQuestionEvent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

@Route(path = RouterHub.LearnQuestion)
public class LearnQuestionActivity extends BaseActivity<LearnQuestionPresenter> implements QuestionContract.QuestionView {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.btn_ask)
    Button btnAsk;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    private LearnQuestionAdapter adapter;
    /**
     * Zero-based page to request next. The callbacks also use it to decide whether a result
     * replaces the list (0) or is appended to it.
     */
    private int pageIndex = 0;

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here; requestQuestions skips the request while mPresenter is
        // null.
        DaggerLearnQuestionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras, AppConstants.userId keeps whatever value it already held.
        if (getIntent().getExtras() != null) {
            AppConstants.userId = this.getIntent().getExtras().getString("USER_ID");
        }
        setupViews();
        requestQuestions();
    }

    private void setupViews() {
        titleBar.getCenterTextView().setText("在线答疑");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String s) {
                if (action == 2) {
                    finish();
                }
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                requestQuestions();
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the loading state and starts again from the first page.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.showLoading();
                pageIndex = 0;
                requestQuestions();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnQuestionAdapter(this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter asks for more when the end of the list scrolls into view, and the request
        // reuses the current pageIndex.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestQuestions();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field rather than the callback
                // parameter; both refer to the same adapter.
                LearnQuestionDetailActivity.start(LearnQuestionActivity.this, (LearnQuestionContentBean) LearnQuestionActivity.this.adapter.getItem(position));
            }
        });

    }

    private void requestQuestions() {
        if (mPresenter != null) {
            // The page size is fixed at 20, and pageIndex is sent as a string.
            mPresenter.queryQuestions(AppConstants.userId, "", "", AppConstants.queryCode, pageIndex + "", "20");
        }
    }

    @Override
    public void hideLoading() {
        // Only stops the pull-to-refresh spinner; the load-more and LoadingLayout states are set
        // in the result callbacks.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showLoadError() {
        // A failed first page swaps the screen to the error view. A failed later page only marks
        // load-more as failed, so rows already loaded stay visible. pageIndex is not advanced
        // here, so a retry asks for the same page.
        if (pageIndex == 0) {
            loading.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showQuestion(LearnQuestionDataBean bean) {
        if (bean != null) {
            // The total comes from getYesSolve parsed as an int and stays 0 if that value is empty
            // or not numeric, in which case the first non-empty page ends paging at once. Example:
            // with a total of 45 and pages of 20, the list grows to 20, then 40, then 45, and
            // since 45 >= 45 load-more ends.
            int totalCount = 0;
            if (!TextUtils.isEmpty(bean.getYesSolve())) {
                try {
                    totalCount = Integer.parseInt(bean.getYesSolve());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bean.getPageInfo().getContent() != null && bean.getPageInfo().getContent().size() > 0) {
                if (pageIndex == 0) {
                    adapter.setNewData(bean.getPageInfo().getContent());
                } else {
                    adapter.addData(bean.getPageInfo().getContent());
                }
                int currentSize = adapter.getData().size();
                if (currentSize >= totalCount) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                loading.showContent();
            } else {
                if (pageIndex == 0) {
                    loading.showEmpty();
                } else {
                    // An empty later page only completes load-more, so the adapter may ask again,
                    // now with the next index.
                    adapter.loadMoreComplete();
                }
            }
            // pageIndex advances after every non-null result, including an empty one.
            pageIndex++;
        } else {
            // A null result shows the empty view whichever page was requested.
            loading.showEmpty();
        }
    }

    @OnClick(R2.id.btn_ask)
    public void onViewClicked() {
        ArmsUtils.startActivity(LearnAskQuestionActivity.class);
    }

    /**
     * Both subscribers just reload from page 0; they differ only in the event type and tag they
     * listen for.
     */
    @Subscriber(tag = "LearnAskAgain")
    private void updateWithTag(LearnAskAgainEvent event) {
        reload();
    }

    @Subscriber(tag = "LearnNewQuestion")
    private void updateWithTag(LearnNewQuestionEvent event) {
        reload();
    }

    /**
     * Resets to the first page, so the list is replaced rather than appended to when that page
     * arrives.
     */
    public void reload() {
        pageIndex = 0;
        requestQuestions();
    }
}

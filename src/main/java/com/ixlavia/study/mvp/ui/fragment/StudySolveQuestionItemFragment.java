/*
 * Shows one paged list of questions, chosen by the fType argument, with pull-to-refresh, load-more
 * paging, a loading/empty/error overlay, and a tap that opens the question detail screen.
 * pageIndex is the shared cursor: refresh, retry and the StudyQuestion event reset it to 1 and
 * clear the adapter, load-more increments it, and requestQuestions sends it with fType to the
 * presenter. The presenter answers through showQuestionMapList, which replaces or appends rows by
 * pageIndex and uses st to stop paging, or through showQuestionEmpty, which shows the error state.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.StudySolveQuestionItemComponentImpl;
import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionAdapter;
import com.ixlavia.study.mvp.ui.event.StudyQuestionEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudySolveQuestionItemFragment extends BaseFragment<StudySolveQuestionItemPresenter> implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener, StudyQuestionMapContract.View2 {
    private StudyQuestionAdapter adapter;
    private View rootView;
    /**
     * List type, defaulting to 1. It is sent with every request, passed on to the detail screen,
     * and decides whether the StudyQuestion event triggers a reload.
     */
    private int fType=1;
    /**
     * 1-based page of the latest request: 1 means the response replaces the list, and higher
     * values append to it.
     */
    private int pageIndex=1;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    /**
     * Returning true opts this fragment in to event bus delivery, which updateWithTag relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Inflates once, then on reuse detaches the cached root from any old parent so that it can be
     * added again.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_solve_question_item, container, false);
        }
        return rootView;
    }


    @Override
    public void showQuestionEmpty() {
        // Switches the overlay to its error state, which shows the api_error text set in initData.
        loading.showError();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //load
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry resets paging the same way onRefresh does, and also shows the loading overlay
        // while the first page is fetched again.
        loading.setRetryListener((View v)->{
            loading.showLoading();
            pageIndex=1;
            adapter.clearData();
            adapter.setEnableLoadMore(true);
            requestQuestions();
        });
        // Bundle.getInt returns 0 when arguments exist but lack fType, so the default of 1 is kept
        // only when there are no arguments at all.
        if (getArguments()!=null){
            fType=getArguments().getInt("fType");
        }
        // A divider one unit thick, drawn between rows in the given ARGB color.
        StudyDividerLine studyDividerLine=new StudyDividerLine(LinearLayoutManager.VERTICAL);
        studyDividerLine.setSize(1);
        studyDividerLine.setColor(0xffdddddd);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(studyDividerLine);
        adapter = new StudyQuestionAdapter();
        adapter.openLoadAnimation();
        // Ties load-more to the RecyclerView's scrolling, and disableLoadMoreIfNotFullPage keeps
        // it from firing while the rows do not fill the list.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            // The tapped row's bean goes to the detail screen as a Parcelable under
            // userQuestionBean, together with fType.
            StudyQuestionMapBean bean= (StudyQuestionMapBean) adapter.getItem(position);
            Intent it=new Intent(getActivity(), StudyQuestionDetailActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("userQuestionBean", bean);
            mBundle.putInt("fType",fType);
            it.putExtras(mBundle);
            startActivity(it);
        });
        // The first request uses pageIndex 1 and the fType read above.
        requestQuestions();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StudySolveQuestionItemComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showQuestionMapList(String st,List<StudyQuestionMapBean> data) {
        if (data != null && data.size() != 0) {
            // Page 1 replaces the rows, which covers refresh and retry; later pages append.
            if (pageIndex == 1) {
                //第一页，应该是refresh
                adapter.setNewData(data);
                adapter.setEnableLoadMore(true);
            }else {
                adapter.addData(data);
            }
            // Finishes the current load-more cycle before the end check, so a following
            // loadMoreEnd can switch the footer to its end state.
            adapter.loadMoreComplete();
            if (!TextUtils.isEmpty(st)) {
                try {
                    int totalCount = Integer.parseInt(st);
                    if (pageIndex>= totalCount) {
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loading.showContent();
        } else {
            //非第一页，没有更多
            if (pageIndex != 1) {
                // An empty later page runs the end check and ends load-more; rows already shown stay.
                if (!TextUtils.isEmpty(st)) {
                    try {
                        int totalCount = Integer.parseInt(st);
                        if (pageIndex>= totalCount) {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreEnd();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter.loadMoreEnd();
            } else {
                //页面没有数据。
                loading.showEmpty();
                // An empty first page shows the empty overlay and marks the load-more cycle as
                // failed.
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only stops the swipe spinner. The null check is there because the view may already be
        // unbound when the presenter calls back.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {

    }






    private void requestQuestions() {
        if (mPresenter != null) {
            // The page number is sent as a string, and nothing is sent if no presenter was
            // injected.
            mPresenter.loadQuestionItem(fType,pageIndex+"");
        }
    }



    @Override
    public void onLoadMoreRequested() {
        // The cursor is advanced before the request, so the response is appended as the next page.
        pageIndex++;
        requestQuestions();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and clears the rows so that showQuestionMapList treats the
        // answer as a fresh list. Load-more is re-enabled because an earlier end check may have
        // turned it off.
        pageIndex=1;
        adapter.clearData();
        adapter.setEnableLoadMore(true);
        requestQuestions();
    }
    @Subscriber(tag = "StudyQuestion")
    private void updateWithTag(StudyQuestionEvent event) {
        if (fType==2||fType==3){
            loading.showLoading();
            pageIndex=1;
            adapter.clearData();
            adapter.setEnableLoadMore(true);
            requestQuestions();
        }
    }
}

/*
 * Shows the user's bills in a list with pull-to-refresh and a loading layout for the error and
 * empty states. initData wires the views and starts the first request. loadBills builds signed
 * parameters and passes them to the presenter, which answers through showBills, showLoadFailed and
 * hideLoading. Tapping a row opens LearnBillSeeActivity with that bill's receipt URL, and the
 * retry button and the refresh gesture both reuse loadBills.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnComponent;
import com.ixlavia.learnservice.picker.ParamSigner;
import com.ixlavia.learnservice.mvp.contract.BillContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.ixlavia.learnservice.mvp.presenter.LearnBillPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnBillSeeActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnBillAdapter;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnBillFragment extends BaseFragment<LearnBillPresenter> implements BillContract.BillView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private View rootView;

    /**
     * The request map carries the mobile number, identity card and school code from AppConstants;
     * the map returned by ParamSigner.sign is the one sent, so every key must be added before
     * signing.
     */
    private void loadBills() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", AppConstants.phone);
        params.put("identity_card", AppConstants.idCard);
        params.put("school_code", AppConstants.schoolCode);
        params = ParamSigner.sign(params);
        // The presenter is injected in setupFragmentComponent; this check skips the request if
        // injection has not happened.
        if (mPresenter != null) {
            mPresenter.requestBillList(params);
        }
    }

    private LearnBillAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused on later calls; it is first removed from its old
        // parent, since Android throws when a view that already has a parent is added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.learn_fragment_bill, container, false);
        return rootView;
    }

    @Override
    public void showLoadFailed() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the layout back in its loading state before retrying, so the error screen
                // does not stay up while the request runs.
                loading.showLoading();

                loadBills();
            }
        });
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBills();

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new LearnBillAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the listener parameter of
                // the same name shadows it; the item at the tapped position is cast to
                // LearnBillBean.
                LearnBillSeeActivity.start(getActivity(), ((LearnBillBean) LearnBillFragment.this.adapter.getItem(position)).getReceiptUrl());
            }
        });
        loadBills();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        LearnComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showBills(List<LearnBillBean> billList) {
        // A null or empty list shows the empty state and leaves the adapter's data as it was;
        // otherwise the list replaces the adapter data before the content is shown.
        if (billList == null || billList.size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(billList);
            loading.showContent();

        }
    }

    @Override
    public void hideLoading() {
        // Only the swipe spinner is stopped here; the LoadingLayout state is set by showBills or
        // showLoadFailed.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}

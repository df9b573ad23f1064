/*
 * Shows the textbook orders of the user in AppConstants.userId as a pull-to-refresh list, and lets
 * each order open its logistics or confirm its receipt. Dagger injection in setupFragmentComponent
 * supplies the presenter, and initData then builds the list and starts the first load. The
 * presenter answers through the view callbacks: showOrders switches the LoadingLayout to content
 * or empty, showError switches it to the error state whose retry reloads, and hideLoading stops
 * the swipe spinner. Load and confirm requests are skipped while the presenter is still null.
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
import com.ixlavia.learnservice.di.component.DaggerLearnTextbookMyOrderComponent;
import com.ixlavia.learnservice.di.provider.LearnTextbookMyOrderModule;
import com.ixlavia.learnservice.mvp.contract.TextbookOrderContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookMyOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookMyOrderListAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;

import ezy.ui.layout.LoadingLayout;

import java.util.List;
import com.jess.arms.di.component.AppComponent;

public class LearnTextbookMyOrderFragment extends BaseFragment<LearnTextbookMyOrderPresenter> implements TextbookOrderContract.TextbookOrderView {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Kept across view recreation so initView can return the same inflated hierarchy instead of
     * inflating again.
     */
    private View rootView;
    private LearnTextBookMyOrderListAdapter adapter;

    public static LearnTextbookMyOrderFragment newInstance() {
        LearnTextbookMyOrderFragment fragment = new LearnTextbookMyOrderFragment();
        return fragment;
    }

    /**
     * mPresenter is set only by injection in setupFragmentComponent, so a load requested before that is
     * silently dropped rather than failing.
     */
    private void loadOrders() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getTextbookOrders(AppConstants.userId);
    }
    /**
     * Asks before confirming receipt of the order identified by distributeId; touching outside the
     * dialog does not close it.
     */
    private void showConfirmReceiptDialog(final String distributeId){
        final b_2 dialog = new b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b(2);
        dialog.a("取消","确认收货");
        dialog.b("是否确认收货？");
        dialog.show();
        // The first listener only closes the dialog; the second sends the confirmation through the
        // presenter, when one exists, and then closes it.
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        },new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                if (mPresenter != null) {
                    mPresenter.confirmReceipt(AppConstants.userId,distributeId);
                }
                dialog.dismiss();
            }
        });
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view may have only one parent, so the cached root is detached from its previous
        // container before being handed back.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_textbook_my_order, container, false);

            return rootView;
        }
    }

    /**
     * Left empty: loading starts from initData, the swipe gesture, the retry button and
     * refreshData.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void refreshData() {
        loadOrders();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new LearnTextBookMyOrderListAdapter(getContext());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's parameter named adapter shadows the field, so the field is
                // reached through the qualified this; the logistics screen receives the order's
                // distributeId and status.
                if(view.getId() == R.id.btn_check_logistics){
                    LearnOrderLogisticsActivity.start(getContext(), AppConstants.userId,((LearnTextbookOrderBean)LearnTextbookMyOrderFragment.this.adapter.getItem(position)).getDistributeId(),((LearnTextbookOrderBean)LearnTextbookMyOrderFragment.this.adapter.getItem(position)).getStatus());
                }else if(view.getId() == R.id.btn_confirm_receipt){
                    showConfirmReceiptDialog(((LearnTextbookOrderBean)LearnTextbookMyOrderFragment.this.adapter.getItem(position)).getDistributeId());
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        mSwipeLayout.setColorSchemeResources(R.color.color_app);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }
        });

        mLoadingLayout.setRetryListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Switching to the loading state first replaces the error view while the request
                // is in flight.
                mLoadingLayout.showLoading();
                loadOrders();
            }
        });

        // Initial load; it relies on injection having already set mPresenter, otherwise loadOrders
        // returns without requesting.
        loadOrders();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter; the module receives this fragment as the view the presenter
        // reports back to.
        DaggerLearnTextbookMyOrderComponent.builder()
                .appComponent(appComponent)
                //这里需要将LearnTextbookMyOrderModule的提供者即LearnTextbookMyOrderFragment实现类传入
                .learnTextbookMyOrderModule(new LearnTextbookMyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showError(String msg) {
        // The message text is dropped; only the error state with its retry button is shown.
        mLoadingLayout.showError();
    }

    @Override
    public void showOrders(List<LearnTextbookOrderBean> orders) {
        // A null or empty list shows the empty state and leaves the adapter's previous rows in
        // place underneath.
        if(orders != null && orders.size() > 0){
            adapter.setNewData(orders);
            mLoadingLayout.showContent();
        }else{
            mLoadingLayout.showEmpty();
        }

    }

    @Override
    public void showCancelResult(String msg) {
        disPlayGeneralMsg(msg);
    }

    @Override
    public void hideLoading() {
        // mSwipeLayout is null before binding and after unbind, so the check lets this run at
        // those times too; the spinner is only stopped while a pull-to-refresh is active.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }
}

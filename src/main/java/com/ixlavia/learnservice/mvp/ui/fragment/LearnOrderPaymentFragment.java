/*
 * Lists the user's order payments with pull-to-refresh, an error page with a retry button, and its
 * own empty page whose button opens a course web page. initData builds the views, then sends the
 * first query. The injected presenter replies through showPayments and hideLoading, and
 * pull-to-refresh and retry both reuse requestOrders. Tapping a row opens
 * LearnOrderSonBillActivity with that row's order number.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnOrderPaymentComponent;
import com.ixlavia.learnservice.mvp.contract.PaymentContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentBean;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderPaymentPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderSonBillActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnOrderPaymentAdapter;
import com.ixlavia.learnservice.picker.ParamSigner;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnOrderPaymentFragment extends BaseFragment<LearnOrderPaymentPresenter> implements PaymentContract.PaymentView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    private View rootView;
    private LearnOrderPaymentAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached rootView is detached from its old parent before being returned, because a
        // view can only have one parent. On the first call the layout is inflated instead.
        if (rootView!=null){
            ViewGroup parent= (ViewGroup) rootView.getParent();
            if (parent!=null){
                parent.removeView(rootView);
            }
        }else {
            rootView = inflater.inflate(R.layout.learn_fragment_order_payment, container, false);
        }
        return rootView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views and the adapter are set up before the first request, so showPayments always
        // has an adapter to fill.
        initViews();
        requestOrders();
    }

    private void requestOrders() {
        // The keys sent are id_card, user_name and school_code, taken from AppConstants. The map
        // returned by ParamSigner.sign is what reaches queryOrderPayment, and nothing is sent
        // while mPresenter is null.
        Map<String, Object> params = new HashMap<>();
        params.put("id_card", AppConstants.idCard);
        params.put("user_name", AppConstants.userName);
        params.put("school_code", AppConstants.schoolCode);
        Map<String, Object> param = ParamSigner.sign(params);
        if (mPresenter != null) {
            mPresenter.queryOrderPayment(param);
        }
    }

    private void initViews() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state again before the retry replaces the error page.
                loading.showLoading();
                requestOrders();
            }
        });
        loading.a(R.layout.learn_layout_order_empty);
        // The listener given here wires the txtGo view inside the view passed to onInflate. Its
        // click opens /app/CustomWebActivity through ARouter, passing the COURSE_H5 manifest
        // placeholder value as the url extra.
        loading.a(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                inflated.findViewById(R.id.txtGo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ManifestPlaceholdersUtil.getString("COURSE_H5"));
                        ARouter.getInstance().build("/app/CustomWebActivity").with(bundle).navigation();
                    }
                });
            }
        });
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh only re-sends the query, and hideLoading stops the spinner afterwards.
                requestOrders();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new LearnOrderPaymentAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read through the outer adapter field, not the callback's parameter.
                // It is cast to LearnOrderPaymentBean, and its order_sn is handed to the bill
                // screen.
                LearnOrderPaymentBean bean=(LearnOrderPaymentBean) LearnOrderPaymentFragment.this.adapter.getItem(position);
                LearnOrderSonBillActivity.start(getActivity(),bean.getOrder_sn());
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this fragment as the
        // PaymentView, then injects mPresenter.
        LearnOrderPaymentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showPayments(List<LearnOrderPaymentBean> list) {
        // A null or 0-size list shows the empty page and keeps the adapter's old data. Any other
        // list replaces the adapter data and shows the content.
        if (null == list || list.size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(list);
            loading.showContent();
        }
    }

    @Override
    protected void loadData() {

    }
}

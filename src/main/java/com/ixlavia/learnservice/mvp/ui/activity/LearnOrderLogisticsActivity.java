/*
 * Shows the shipment tracking for one learning order. A static start method packs the student id,
 * distribute id and status into the intent, and initData unpacks them. initData then sets up the
 * title bar, the loading layout and the list, and asks the injected presenter for the tracking
 * data. The presenter answers through the view contract, either with showLogistics, which fills
 * the carrier line and the list or falls back to the empty state, or with showLoadError. The retry
 * button on the loading layout reruns the same query, so the ids read in initData are reused for
 * every attempt.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnOrderLogisticsComponent;
import com.ixlavia.learnservice.mvp.contract.LogisticsContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderLogisticsPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnOrderLogisticsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnOrderLogisticsActivity extends BaseActivity<LearnOrderLogisticsPresenter> implements LogisticsContract.LogisticsView {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    /**
     * Read once from the intent extras and sent together with studentId on every query, retries
     * included.
     */
    private String distributeId;
    private LearnOrderLogisticsAdapter adapter;
    /**
     * Used only to pick the state label in initData; values other than 1, 2 or 3 leave the label
     * as the layout set it.
     */
    private int status;
    private String studentId;

    /**
     * The bundle keys here must match the ones read in initData. If the key is missing, status
     * reads back as 0 there, which selects no label.
     */
    public static void start(Context context, String studentId, String distributeId, int status) {
        Intent intent = new Intent(context, LearnOrderLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("distributeId", distributeId);
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Skipped silently when no presenter was injected, so the loading layout then keeps whatever
     * state it already shows.
     */
    private void loadLogistics() {
        if (mPresenter != null) {
            mPresenter.queryOrderLogistics(studentId, distributeId);
        }
    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showLogistics(LearnOrderLogisticsDataBean logisticsDataBean) {
        // A null bean and a bean with no detail entries both end in the empty state. Example: a
        // bean with a carrier and a waybill but an empty detail list still writes the carrier
        // text, then skips the early return and falls through to showEmpty.
        if (logisticsDataBean != null) {
            tvCompany.setText("承运公司：" + logisticsDataBean.getLogisticsComp() + "\n" + "运单编号：" + logisticsDataBean.getWaybillCode());
            if (logisticsDataBean.getLogisticsDetails() != null && logisticsDataBean.getLogisticsDetails().size() != 0) {
                adapter.setNewData(logisticsDataBean.getLogisticsDetails());
                // The return right after this keeps the content state from being overwritten by
                // showEmpty below.
                loading.showContent();
                return;
            }
        }
        loading.showEmpty();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras the ids stay null and status stays 0, yet the query is still sent at the
        // end of this method.
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getString("studentId");
            distributeId = getIntent().getExtras().getString("distributeId");
            status = getIntent().getExtras().getInt("status");
        }
        titleBar.getCenterTextView().setText("物流详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; every other title bar action is ignored.
                switch (action) {
                    // left button
                    case 2:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry first switches back to the loading state, then reruns the same query; the result
        // later replaces it through showLogistics or showLoadError.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadLogistics();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadLogistics runs, since showLogistics writes the detail
        // list into it.
        adapter = new LearnOrderLogisticsAdapter();
        recyclerview.setAdapter(adapter);

        if (status == 1)
            tvState.setText("待配送");
        else if (status == 2)
            tvState.setText("待收货");
        else if (status == 3) {
            tvState.setText("已收货");
        }
        // Runs last, after the list and the loading layout are ready to receive the result.
        loadLogistics();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_order_logistics;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which loadLogistics checks for null before use.
        DaggerLearnOrderLogisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}

/*
 * Lists the child bills of one order and lets the user pay each one. initData reads the order
 * number from the intent and sets up the title bar, the loading layout and the list. loadBills
 * then passes the order number and the school code stored in AppConstants through ParamSigner.sign
 * and sends the result to the presenter. Results come back through showPaymentDetails or
 * showLoadError, and the retry button repeats loadBills. Tapping a row's pay button hands that
 * row's bean to payBill, which opens LearnPayWebActivity with the bill's own URL or with one built
 * from signed query parameters.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnOrderSonBillComponent;
import com.ixlavia.learnservice.mvp.contract.PaymentDetailContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderSonBillPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnOrderSonBillAdapter;
import com.ixlavia.learnservice.picker.ParamSigner;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnOrderSonBillActivity extends BaseActivity<LearnOrderSonBillPresenter> implements PaymentDetailContract.PaymentDetailView {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    /**
     * Set once from the intent in initData and reused for every load and every payment URL.
     */
    private String orderSn;
    private LearnOrderSonBillAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_order_son_bill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnOrderSonBillComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves orderSn null; the request is still sent.
        orderSn = getIntent().getStringExtra("orderSn");
        initViews();
        loadBills();
    }


    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, LearnOrderSonBillActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    /**
     * Bill type 1 already carries a complete payment URL; every other type gets a URL assembled
     * here.
     */
    private void payBill(LearnOrderPaymentDetailBean bean) {
        if (bean.getBill_type() == 1) {
            LearnPayWebActivity.start(this, "缴费", bean.getPay_url());
        } else {
            // Other bill types open the payment page with the order parameters in the query string
            Map<String, Object> params = new HashMap<>();
            params.put("order_sn", orderSn);
            params.put("price", bean.getPay_amount());
            params.put("pay_sn", bean.getOrder_bills_sn());
            params.put("title", bean.getFee_item_name());
            params.put("type", bean.getBill_type());
            params.put("school_code", AppConstants.schoolCode);
            // The query string is built from the map that sign returns, not from params, so
            // everything in the returned map is sent.
            Map<String, Object> signMap = ParamSigner.sign(params);
            StringBuilder reqBodyBuilder = new StringBuilder();
            // Entries with a null value are skipped. Every other entry becomes key=value& with
            // both parts URL-encoded, in HashMap iteration order, which is unspecified. Example:
            // order_sn "A 1" and price 10 give order_sn=A+1&price=10& in some order.
            for (Map.Entry<String, Object> entry : signMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value == null || value instanceof Array) {
                    continue;
                }
                reqBodyBuilder.append(encodeQueryComponent(key)).append("=").append(encodeQueryComponent(String.valueOf(value))).append("&");
            }
            LearnPayWebActivity.start(this, "缴费", "https://pay.example/Orderapi/payment.html?" + reqBodyBuilder.toString());
        }
    }

    /**
     * Every Java platform must support UTF-8, so the checked exception is rethrown unchecked
     * instead of being declared.
     */
    private static String encodeQueryComponent(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void initViews() {
        titleBar.getCenterTextView().setText("缴费");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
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
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadBills();
            }
        });
        // Draws a 1-unit light grey line between rows.
        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LearnOrderSonBillAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the payment_submit child reach payBill; other child views in the
                // row are ignored. The row bean is looked up by position in the activity's
                // adapter.
                if (view.getId() == R.id.payment_submit) {
                    LearnOrderPaymentDetailBean bean = (LearnOrderPaymentDetailBean) LearnOrderSonBillActivity.this.adapter.getItem(position);
                    payBill(bean);
                }
            }
        });
    }

    /**
     * Builds a fresh map on each call, so a retry uses the current AppConstants.schoolCode. The
     * request is skipped when no presenter was injected.
     */
    private void loadBills() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        params.put("school_code", AppConstants.schoolCode);
        Map<String, Object> signMap = ParamSigner.sign(params);
        if (mPresenter != null) {
            mPresenter.querySonBills(signMap);
        }
    }


    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showPaymentDetails(List<LearnOrderPaymentDetailBean> billVOList) {
        // Null and empty lists both show the empty state; a non-empty list replaces the adapter's
        // data entirely.
        if (billVOList != null && billVOList.size() != 0) {
            adapter.setNewData(billVOList);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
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
}

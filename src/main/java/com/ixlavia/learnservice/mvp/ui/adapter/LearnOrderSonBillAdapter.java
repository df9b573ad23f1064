/*
 * Binds the sub-bills of an order: a fee label, an amount, a payment status and a pay button. Pay
 * status 1 means paid and hides the button. Any other value shows the button and registers it with
 * the adapter's item-child-click listener.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;

public class LearnOrderSonBillAdapter extends BaseQuickAdapter {

    private Context context;

    public LearnOrderSonBillAdapter(Context context) {
        super(R.layout.learn_item_payment, null);
        this.context = context;
    }

    protected void bindSonBill(BaseViewHolder mHolder, LearnOrderPaymentDetailBean mBean) {

        // The type name and item name are joined with no separator.
        mHolder.setText(R.id.payment_type, mBean.getFee_type_name() + mBean.getFee_item_name());
        mHolder.setText(R.id.payment_price, "￥"+ mBean.getPay_amount());

        // Status 1 is green with the button hidden; 0 is red with the unpaid text; any other value
        // is orange with the failure text, and both unpaid cases show the button.
        if(1 == mBean.getPay_status()) {
            mHolder.setText(R.id.payment_status, context.getString(R.string.learn_payment));
            mHolder.setTextColor(R.id.payment_status, Color.parseColor("#25AB3C"));
            mHolder.setVisible(R.id.payment_submit, false);
        } else {
            if(0 == mBean.getPay_status()) {
                mHolder.setTextColor(R.id.payment_status, Color.parseColor("#FA5757"));
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_unpayment));
            } else {
                mHolder.setTextColor(R.id.payment_status, Color.parseColor("#FFA526"));
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_failure_pay));
            }


            mHolder.setVisible(R.id.payment_submit, true);
            mHolder.addOnClickListener(R.id.payment_submit);
        }

        // A null or empty bill number clears the text instead of being formatted into
        // learn_son_bill_number_format.
        if(TextUtils.isEmpty(mBean.getOrder_bills_sn())) {
            mHolder.setText(R.id.payment_order, "");
        } else {
            mHolder.setText(R.id.payment_order, context.getString(R.string.learn_son_bill_number_format, mBean.getOrder_bills_sn()));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSonBill(helper, (LearnOrderPaymentDetailBean) item);
    }
}

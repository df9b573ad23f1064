/*
 * Binds order rows: the order number, product name, creation time, a colour-coded status label and
 * two amounts. The status text and colour come from the integer order status through string
 * resources, so the Context passed to the constructor must resolve them.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentBean;

public class LearnOrderPaymentAdapter extends BaseQuickAdapter {

    private Context context;

    public LearnOrderPaymentAdapter(Context context) {
        super(R.layout.learn_item_order_payment, null);
        this.context = context;
    }

    protected void bindPayment(BaseViewHolder mHolder, LearnOrderPaymentBean mBean) {

        // Formatted through learn_order_number_format, with the order number as its argument.
        mHolder.setText(R.id.order_number, context.getString(R.string.learn_order_number_format, mBean.getOrder_sn()));
        mHolder.setText(R.id.major_name, mBean.getProduct_name());
        // The school_name view shows the creation time, or empty text when that time is null or
        // empty.
        mHolder.setText(R.id.school_name, TextUtils.isEmpty(mBean.getCreate_time()) ? "" : mBean.getCreate_time());

        // Status 1 is red (#FFFA5757, ARGB with full alpha) and 3 is green; every other code is
        // orange, and 2, 4, 5, 6, 98 and 99 each get their own text.
        if(1 == mBean.getOrder_status()) {
            mHolder.setTextColor(R.id.payment_status, Color.parseColor("#FFFA5757"));
            mHolder.setText(R.id.payment_status, context.getString(R.string.learn_waiting_pay));
        } else if(3 == mBean.getOrder_status()) {
            mHolder.setTextColor(R.id.payment_status, Color.parseColor("#25AB3C"));
            mHolder.setText(R.id.payment_status, context.getString(R.string.learn_success_pay));
        } else {
            mHolder.setTextColor(R.id.payment_status, Color.parseColor("#FFA526"));

            // A code outside this chain only gets the orange colour; no text is set for it.
            if(2 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_part_pay));
            } else if(4 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_return_pay));
            } else if(5 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_return_success));
            } else if(6 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_apply_other));
            } else if(98 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_invalid_order));
            } else if(99 == mBean.getOrder_status()) {
                mHolder.setText(R.id.payment_status, context.getString(R.string.learn_cancel_order));
            }
        }

        // Both amounts are joined to the currency sign as the bean returns them; for example, an
        // order amount of 100 shows as "¥100".
        mHolder.setText(R.id.total_money, "¥" + mBean.getOrder_amount());
        mHolder.setText(R.id.really_money, "¥" + mBean.getReal_price());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPayment(helper, (LearnOrderPaymentBean) item);
    }
}

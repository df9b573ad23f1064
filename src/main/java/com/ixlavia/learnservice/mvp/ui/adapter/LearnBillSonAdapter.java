/*
 * Renders one child line of a bill: its name, the amount after a currency sign, and the payment
 * date.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillSonBean;

import java.util.List;

public class LearnBillSonAdapter extends BaseQuickAdapter {

    public LearnBillSonAdapter(Context context, List<LearnBillSonBean> data) {
        super(R.layout.learn_item_bill_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBillSon(helper, (LearnBillSonBean) item);
    }

    protected void bindBillSon(BaseViewHolder holder, LearnBillSonBean item) {
        holder.setText(R.id.order_name, item.getOrderName());
        holder.setText(R.id.order_fee, "￥" + item.getOrderAmount());
        String time = null;
        // Only the text before the first space of createTime is shown, e.g. "d t" becomes "d";
        // when createTime is empty the time view is not written.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            String[] orderTime = item.getCreateTime().split(" ");
            time = String.format("缴费时间：%s", orderTime[0]);
            holder.setText(R.id.order_time, time);
        }

    }
}

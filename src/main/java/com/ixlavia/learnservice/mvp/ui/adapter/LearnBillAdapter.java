/*
 * Lists bill entries, and each row shows its order number and a nested list of the bill's child
 * items rendered by LearnBillSonAdapter. The Context is kept only to build the nested layout
 * manager and adapter.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.ixlavia.learnservice.widget.LearnNoScrollView;

public class LearnBillAdapter extends BaseQuickAdapter {
    private Context context;

    public LearnBillAdapter(Context context) {
        super(R.layout.learn_item_bill, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBill(helper, (LearnBillBean) item);
    }

    protected void bindBill(BaseViewHolder holder, LearnBillBean item) {
        holder.setText(R.id.order_sn, String.format("缴费单号：%s", item.getOrderSn()));
        LearnNoScrollView orderList = holder.getView(R.id.order_list);
        // Rows are recycled, so the divider is added only while the nested list has none;
        // otherwise each rebind would stack another line.
        if (orderList.getItemDecorationCount() == 0) {
            DividerLine divider = new DividerLine(LinearLayoutManager.VERTICAL);
            divider.setSize(1);
            divider.setColor(0xFFdddddd);
            orderList.addItemDecoration(divider);
        }
        // A fresh layout manager and child adapter are built on every bind, so the nested list
        // shows this item's children.
        orderList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        LearnBillSonAdapter sonAdapter = new LearnBillSonAdapter(context, ((LearnBillBean) item).getItems());
        orderList.setAdapter(sonAdapter);
    }

}

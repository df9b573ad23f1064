/*
 * Binds each textbook order: the order code, a state text and action buttons chosen by status, a
 * totals line, and a nested list of the order's textbooks. Taps on the two buttons are registered
 * as child clicks, for the host to handle through the base adapter's child-click listener.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.NoScrollListView;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;

public class LearnTextBookMyOrderListAdapter extends BaseQuickAdapter<LearnTextbookOrderBean, BaseViewHolder>{

    private Context context;

    public LearnTextBookMyOrderListAdapter(Context context) {
        super(R.layout.learn_item_textbook_order_list, null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnTextbookOrderBean item) {
        bindOrder(holder, item);
    }

    //将接收到的数据和相应的控件绑定
    protected void bindOrder(BaseViewHolder holder, LearnTextbookOrderBean data) {
        holder.setText(R.id.txt_order_number,data.getOrderCode());
        // Status 1 (awaiting shipment) hides the button bar. Status 2 (awaiting receipt) shows
        // both the logistics and confirm-receipt buttons. Status 3 (completed) shows only
        // logistics. Other values leave the state text and buttons untouched.
        if(data.getStatus()==1){
            holder.setText(R.id.txt_state,"待发货");
            holder.setVisible(R.id.layout_btn,false);
        }else if(data.getStatus()==2){
            holder.setText(R.id.txt_state,"待收货");
            holder.setVisible(R.id.layout_btn,true);
            holder.setVisible(R.id.btn_check_logistics,true);
            holder.setVisible(R.id.btn_confirm_receipt,true);
        }else if(data.getStatus()==3){
            holder.setText(R.id.txt_state,"交易成功");
            holder.setVisible(R.id.layout_btn,true);
            holder.setVisible(R.id.btn_check_logistics,true);
            holder.setVisible(R.id.btn_confirm_receipt,false);
        }
        // For example, 2 items, total 50.0 and freight 10 give "共2件商品 合计：¥50.0(含运费¥10)".
        holder.setText(R.id.txt_total,"共"+data.getTotalNumber()+"件商品 合计："+"¥"+data.getTotalPrice()+"(含运费¥"+data.getFreight()+")");
        holder.addOnClickListener(R.id.btn_check_logistics);
        holder.addOnClickListener(R.id.btn_confirm_receipt);

        NoScrollListView listView=holder.getView(R.id.mList);
        // A fresh inner adapter is built on every bind over this order's textbook list.
        listView.setAdapter(new LearnTextbookListAdapter(context,data.getTextbooks()));
        // The nested list is made non-interactive: disabled, not pressed and not clickable.
        listView.setEnabled(false);
        listView.setPressed(false);
        listView.setClickable(false);
    }


}

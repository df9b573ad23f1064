/*
 * Draws a logistics trace as a vertical timeline. Each row shows a tracking message and its time,
 * with the first row highlighted in green and the connector lines trimmed at both ends of the
 * list. Both choices use the row's layout position, compared against the current data size.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDeatilBean;

public class LearnOrderLogisticsAdapter extends BaseQuickAdapter {

    public LearnOrderLogisticsAdapter() {
        super(R.layout.learn_item_order_logistics, null);
    }

    protected void bindLogistics(BaseViewHolder mHolder, LearnOrderLogisticsDeatilBean mBean) {

        // Position 0 gets the green circle and #1bab57 text; each later row gets the oval and
        // #555555 gray.
        if (mHolder.getLayoutPosition() == 0) {
            mHolder.setBackgroundRes(R.id.img_state, R.drawable.learn_bg_green_circle)
                    .setTextColor(R.id.txt_state, Color.parseColor("#1bab57"))
                    .setTextColor(R.id.txt_time, Color.parseColor("#1bab57"));
        } else {
            mHolder.setBackgroundRes(R.id.img_state, R.drawable.learn_bg_write_oval)
                    .setTextColor(R.id.txt_state, Color.parseColor("#555555"))
                    .setTextColor(R.id.txt_time, Color.parseColor("#555555"));
        }

        if (mHolder.getLayoutPosition() == 0) {
            // Set to INVISIBLE, which keeps the line's space in the layout.
            mHolder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
            mHolder.setVisible(R.id.down_line,true);
        } else if (mHolder.getLayoutPosition() == getData().size() - 1) {
            mHolder.setVisible(R.id.top_line,true)
            .setVisible(R.id.down_line,false);
        } else {
            mHolder.setVisible(R.id.top_line,true)
                    .setVisible(R.id.down_line,true);
        }

        // getContext here is the bean's tracking text, not an Android Context.
        mHolder.setText(R.id.txt_state, mBean.getContext())
                .setText(R.id.txt_time, mBean.getTime());

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLogistics(helper, (LearnOrderLogisticsDeatilBean) item);
    }
}

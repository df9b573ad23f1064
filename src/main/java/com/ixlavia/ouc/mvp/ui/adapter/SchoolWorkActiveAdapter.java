/*
 * Binds activity entries into fixed-size cards. Each card shows the title and date, is resized to
 * the width and height given to the constructor, and gets one of two cover backgrounds that
 * alternate by row position.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SchoolWorkActiveBean;

import java.util.List;

/**
 * 活动
 */

public class SchoolWorkActiveAdapter extends BaseQuickAdapter<SchoolWorkActiveBean, BaseViewHolder> {

    private int itemWidth, itemHeight;

    public SchoolWorkActiveAdapter(List<SchoolWorkActiveBean> data, int itemW, int itemH) {
        super(R.layout.item_school_work_active,data);
        itemWidth = itemW;
        itemHeight = itemH;
    }

    protected void bindActive(BaseViewHolder helper, SchoolWorkActiveBean item) {
        helper.setText(R.id.tv_active_name,item.getTitle()).setText(R.id.tv_active_date,item.getDate());
        View layout_active = helper.getView(R.id.layout_active);
        // Both sizes are written into the existing params, which are then set back so the view
        // lays out again with them.
        layout_active.getLayoutParams().height=itemHeight;
        layout_active.getLayoutParams().width=itemWidth;

        layout_active.setLayoutParams(layout_active.getLayoutParams());

        int position = helper.getLayoutPosition();
        // Even positions get new_huodong1 and odd ones new_huodong2, so positions 0, 1 and 2 give
        // 1, 2 and 1.
        helper.setBackgroundRes(R.id.active_cover,position % 2 == 0 ? R.mipmap.new_huodong1 : R.mipmap.new_huodong2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolWorkActiveBean schoolWorkActiveBean) {
        bindActive(baseViewHolder,schoolWorkActiveBean);
    }
}

package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;

/**
 * Semester list in which the selected semester is highlighted.
 */
public class LearnTextBookListAdapter extends BaseQuickAdapter<LearnTextbookTermBean, BaseViewHolder> {

    /**
     * Data indices are never below 0, so -2 highlights no valid row until a selection is made.
     */
    private int selectedPosition=-2;

    public LearnTextBookListAdapter() {
        super(R.layout.learn_item_textbook_semester, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnTextbookTermBean item) {
        bindTerm(holder, item);
    }

    //设置选中position
    public void setSelectedPosition(int position) {
        // Does not redraw; rows pick up the new selection on their next bind.
        this.selectedPosition = position;
    }

    //将接收到的数据和相应的控件绑定
    protected void bindTerm(BaseViewHolder holder, LearnTextbookTermBean data) {
        holder.setText(R.id.txt_semester, data.getTermName());
        // Default colours are reset first, so a reused row does not keep an earlier highlight.
        holder.setTextColor(R.id.txt_semester,Color.parseColor("#333333"));
        holder.setBackgroundColor(R.id.layout_term,Color.parseColor("#ffffff"));
        // Adapter position minus header count gives the data index. For example, with 1 header,
        // position 3 is index 2.
        if (selectedPosition ==holder.getAdapterPosition() - getHeaderLayoutCount()) {
            holder.setTextColor(R.id.txt_semester,Color.parseColor("#198cff"));
            holder.setBackgroundColor(R.id.layout_term,Color.parseColor("#f5f5f5"));
        }
    }


}

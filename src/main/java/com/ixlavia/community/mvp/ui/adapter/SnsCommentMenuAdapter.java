/*
 * Shows each CommentDialog.Menu entry as a text row with a divider beneath it.
 */
package com.ixlavia.community.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.widget.CommentDialog;

/**
 * Describe：评论弹窗选项列表
 */

public class SnsCommentMenuAdapter extends BaseQuickAdapter<CommentDialog.Menu, BaseViewHolder> {
    public SnsCommentMenuAdapter() {
        super(R.layout.sns_item_dialog_menu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDialog.Menu item) {
        bindMenu(helper, item);
    }

    protected void bindMenu(BaseViewHolder helper, CommentDialog.Menu item) {
        helper.setText(R.id.tv_menu, item.getValue());
        // The divider is hidden only on the row whose adapter position equals the last data index.
        // With three entries, rows 0 and 1 show it and row 2 does not.
        helper.setVisible(R.id.v_divider, helper.getAdapterPosition() != getData().size() - 1);
    }
}

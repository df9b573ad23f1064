/*
 * Binds each ShareItem to one cell of the item_share_platform layout, setting its icon resource
 * and display name; click handling is attached by the dialog that owns the adapter.
 */
package com.ixlavia.ouc.widget.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;

public class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share_platform, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareItem item) {
        holder.setImageResource(R.id.platform_icon, item.icon);
        holder.setText(R.id.platform_name, item.name);
    }
}

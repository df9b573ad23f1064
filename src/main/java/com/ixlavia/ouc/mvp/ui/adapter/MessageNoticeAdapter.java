/*
 * Shows each MessageNoticeBean as an icon and a name, with the time and unread-count views always
 * hidden.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.MessageNoticeBean;

import java.util.List;

public class MessageNoticeAdapter extends BaseQuickAdapter {
    public MessageNoticeAdapter(@Nullable List data) {
        super(R.layout.item_message_notice, data);
    }

    protected void bindMessageNotice(BaseViewHolder helper, MessageNoticeBean item) {
        // getIcon is used as a drawable resource id, not a URL. setGone with false sets GONE, so
        // the two views take no space.
        helper.setImageResource(R.id.imgHead, item.getIcon());
        helper.setText(R.id.txtName,item.getName());
        helper.setGone(R.id.txtTime,false);
        helper.setGone(R.id.txtUnreadNumber,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMessageNotice(helper, (MessageNoticeBean) item);
    }
}

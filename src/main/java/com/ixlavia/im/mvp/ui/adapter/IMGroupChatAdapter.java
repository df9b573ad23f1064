/*
 * Shows each EMGroup as a row in the contacts item layout, with the fixed group icon as the header
 * background and the group name as the text. No picture is loaded, so every group looks the same
 * apart from its name.
 */
package com.ixlavia.im.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.hyphenate.chat.EMGroup;

public class IMGroupChatAdapter extends BaseQuickAdapter<EMGroup, BaseViewHolder> {
    public IMGroupChatAdapter() {
        super(R.layout.im_item_contacts, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, EMGroup item) {
        convertGroup(helper,item);
    }

    protected void convertGroup(BaseViewHolder helper, EMGroup group){
        helper.setBackgroundRes(R.id.imgHeader,R.mipmap.im_default_group);
        helper.setText(R.id.txtName,group.getGroupName());
    }
}

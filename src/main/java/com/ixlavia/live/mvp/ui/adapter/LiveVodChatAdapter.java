/*
 * Shows replayed chat messages one per row, each as the sender name and a full-width colon
 * followed by the message's rich text.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveTextViewEx;
import com.gensee.entity.ChatMsg;

public class LiveVodChatAdapter extends BaseQuickAdapter {

    public LiveVodChatAdapter() {
        super(R.layout.live_item_vod_chat, null);
    }

    protected void bindItem(BaseViewHolder helper, ChatMsg item) {
        LiveTextViewEx contentView = (LiveTextViewEx) helper.getView(R.id.vod_chat_content);
        // The prefix is passed both inside the full text and on its own, together with a gray
        // ForegroundColorSpan, for LiveTextViewEx to style.
        String perfix = item.getSender()+"：";
        contentView.setRichContent(perfix+item.getRichText(), perfix, new ForegroundColorSpan(Color.parseColor("#707171")));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ChatMsg) item);
    }
}

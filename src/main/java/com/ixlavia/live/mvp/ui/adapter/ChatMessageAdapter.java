/*
 * Renders live chat messages as one rich-text line each: the holder takes the message at its
 * position, picks a title from the message's type and sender, colors that title with an HTML font
 * tag and appends the message's rich body. View inflation and holder creation are delegated
 * through createView and createViewHolder to AbsChatAdapter.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.live.R;
import com.ixlavia.live.player.BitmapUtils;
import com.ixlavia.live.widget.LiveTextViewEx;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbstractAdapter;
import com.gensee.chat.msg.AbsChatMessage;
import com.gensee.chat.msg.PrivateMessage;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.chat.msg.SysMessage;

public class ChatMessageAdapter extends AbsChatAdapter {

    public ChatMessageAdapter(Context context) {
        super(context);
    }

    /**
     * Only the title is wrapped; system titles get one color and every other title a second,
     * grayer one.
     */
    private static String wrapWithFontColor(boolean isSys, String colorString) {
        return isSys ? "<font color=\"#b6322c\">" + colorString + "</font>" : "<font color=\"#707171\">" + colorString + "</font>";
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.live_listitem_chat, null);
    }

    @Override
    protected AbstractAdapter.AbstractViewHolder createViewHolder(View view) {
        return new ChatViewHolder(view);
    }

    private class ChatViewHolder extends AbstractAdapter.AbstractViewHolder {
        private LiveTextViewEx contentView;

        public ChatViewHolder(View view) {
            super();
            contentView = (LiveTextViewEx) view.findViewById(R.id.live_chat_content);
        }

        @Override
        public void init(int position) {
            // A null item leaves the view with whatever text it last held.
            AbsChatMessage item = (AbsChatMessage) ChatMessageAdapter.this.getItem(position);
            if (item != null) {
                // Message types other than system, private and public keep this empty title, and
                // it is still wrapped in font tags.
                String title = "";
                boolean isSys = false;
                if (item instanceof SysMessage) {
                    // This is the fixed title for SysMessage items, and isSys switches the title
                    // color.
                    title = "\u7CFB\u7EDF\u6D88\u606F\uFF1A";
                    isSys = true;
                } else {
                    if (item instanceof PrivateMessage) {
                        title = item.getSendUserName() + " \u5BF9\u6211\u8BF4\uFF1A";
                    } else if (item instanceof PublicMessage) {
                        // When BitmapUtils.isMatchingKey accepts the sender name, the title reads
                        // as said by me; otherwise it shows the sender's name.
                        if (BitmapUtils.isMatchingKey(item.getSendUserName())) {
                            title = "我 说：" ;
                        } else {
                            title = item.getSendUserName() + " 说：";
                        }
                    }
                }
                contentView.setRichText(wrapWithFontColor(isSys, title) + item.getRich());
            }
        }
    }
}

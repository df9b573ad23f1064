/*
 * Looks up a row's time, text and image views once, so a recycled row needs no further
 * findViewById. It also records the row type the row was built for.
 */
package com.ixlavia.customer.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.customer.R;

/** Views of one chat row: time line, text and picture. */
public class KfBaseHolder {
    /**
     * KfBaseChatRow.buildChatView compares this value, and a mismatch makes it inflate a new row
     * instead of reusing this one.
     */
    private final int rowType;
    private final TextView chattingTime;
    private final TextView content;
    private final ImageView image;

    public KfBaseHolder(View row, int rowType) {
        this.rowType = rowType;
        this.chattingTime = row.findViewById(R.id.chatting_time);
        this.content = row.findViewById(R.id.chat_content);
        this.image = row.findViewById(R.id.chat_image);
    }

    public int getRowType() {
        return rowType;
    }

    public TextView getChattingTime() {
        return chattingTime;
    }

    public TextView getContent() {
        return content;
    }

    public ImageView getImage() {
        return image;
    }
}

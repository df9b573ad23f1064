/*
 * A received row on the left layout that shows the message text as it is.
 */
package com.ixlavia.customer.widget.chat;

public class KfTextRxChatRow extends KfBaseChatRow {
    public KfTextRxChatRow(int type) {
        super(type);
    }

    @Override
    protected boolean isSend() {
        return false;
    }
}

/*
 * A row for text the user sent, on the right layout, showing the message as it is.
 */
package com.ixlavia.customer.widget.chat;

public class KfTextTxChatRow extends KfBaseChatRow {
    public KfTextTxChatRow(int type) {
        super(type);
    }

    @Override
    protected boolean isSend() {
        return true;
    }
}

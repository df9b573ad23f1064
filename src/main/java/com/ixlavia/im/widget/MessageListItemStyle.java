package com.ixlavia.im.widget;

/** How rows of the message list look: whether received rows show the sender's nick. */
public class MessageListItemStyle {
    private boolean showUserNick;

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }
}

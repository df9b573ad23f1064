/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.view;

import android.view.View;

import com.gensee.entity.UserInfo;

import java.util.List;

/** The pop-up list of members to chat to; the subclass names its layout, ids and sizes. */
public abstract class AbsChatToPopView {
    protected final View contentView;
    protected final InterfaceSelarctorName selarctorName;
    protected final List<UserInfo> list;

    public AbsChatToPopView(View contentView, InterfaceSelarctorName selarctorName, List<UserInfo> list) {
        this.contentView = contentView;
        this.selarctorName = selarctorName;
        this.list = list;
    }

    protected abstract int getPopChatLayoutId();

    protected abstract int getPopChatLvId();

    protected abstract int getPopChatUserTitleTvId();

    protected abstract int getPopChatHeightId();

    protected abstract int getPopChatItemHeightId();

    protected abstract int getPopChatWidthId();

    protected abstract int getPopChatListItemLayoutId();

    /** Told which member was picked. */
    public interface InterfaceSelarctorName {
        void selectName(UserInfo user);
    }
}

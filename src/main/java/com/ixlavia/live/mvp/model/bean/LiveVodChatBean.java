/*
 * Groups one page of chat messages with its page index and a flag saying whether more pages
 * follow.
 */
package com.ixlavia.live.mvp.model.bean;

import com.gensee.entity.ChatMsg;

import java.io.Serializable;
import java.util.List;

public class LiveVodChatBean implements Serializable{
    //聊天消息类
    private int pageIndex;
    /**
     * Java serialization of this bean succeeds only if the list and each ChatMsg in it are
     * serializable too.
     */
    private List<ChatMsg> list;
    private boolean more;

    /**
     * Stores the given list reference, so later changes to that list show through getList().
     */
    public LiveVodChatBean(int pageIndex, List<ChatMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        this.list = list;
        this.more = more;
    }

    public List<ChatMsg> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<ChatMsg> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}

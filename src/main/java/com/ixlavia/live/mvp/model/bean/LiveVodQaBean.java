/*
 * Groups one page of question-and-answer messages with its page index and a flag for whether more
 * pages follow.
 */
package com.ixlavia.live.mvp.model.bean;

import com.gensee.entity.QAMsg;

import java.io.Serializable;
import java.util.List;

public class LiveVodQaBean implements Serializable{

    //问答消息类
    private int pageIndex;
    /**
     * Serializing succeeds only if this list and every QAMsg in it are serializable.
     */
    private List<QAMsg> list;
    private boolean more;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public LiveVodQaBean(int pageIndex, List<QAMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        this.list = list;
        this.more = more;
    }

    public List<QAMsg> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<QAMsg> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}

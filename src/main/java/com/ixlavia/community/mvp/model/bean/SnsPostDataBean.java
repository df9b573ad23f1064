/*
 * Groups one post's info with a page of its comments and a total count, each set and read on its
 * own; nothing keeps total equal to the list's size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsPostDataBean {


    /**
     * Null until setList runs; the getter returns the same list object, so changes made through it
     * show here.
     */
    private List<SnsPostCommentBean> list;
    private int total;
    private SnsPostInfoBean weibaPostInfo;

    public List<SnsPostCommentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public SnsPostInfoBean getWeibaPostInfo() {
        return weibaPostInfo;
    }

    public void setList(List<SnsPostCommentBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWeibaPostInfo(SnsPostInfoBean weibaPostInfo) {
        this.weibaPostInfo = weibaPostInfo;
    }
}

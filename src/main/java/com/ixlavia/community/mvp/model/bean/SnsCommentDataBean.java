/*
 * Pairs a total count with a list of SnsCommentBean entries. total is stored apart from the list,
 * so nothing keeps it equal to list.size(), and list is null until set.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsCommentDataBean {

    private int total;
    private List<SnsCommentBean> list;

    public List<SnsCommentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsCommentBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Wraps feed items as a total count plus a list of SnsNewWeiboBean. total is stored independently
 * of the list, and the list stays null until set.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsFeedsBean {

    private int total;
    private List<SnsNewWeiboBean> list;

    public List<SnsNewWeiboBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsNewWeiboBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

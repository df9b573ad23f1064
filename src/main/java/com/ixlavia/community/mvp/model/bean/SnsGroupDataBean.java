/*
 * Holds a total count with two lists of SnsGroupBean, mylist and list. Each list is set
 * independently and is null until set, and total is not derived from either list's size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

/**
 * 所有小组列表
 * */

public class SnsGroupDataBean {

    private int total;
    private List<SnsGroupBean> mylist;
    private List<SnsGroupBean> list;

    public List<SnsGroupBean> getList() {
        return list;
    }

    public List<SnsGroupBean> getMylist() {
        return mylist;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsGroupBean> list) {
        this.list = list;
    }

    public void setMylist(List<SnsGroupBean> mylist) {
        this.mylist = mylist;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

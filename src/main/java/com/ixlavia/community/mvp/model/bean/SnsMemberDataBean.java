/*
 * Pairs a total count with a list of SnsMemberBean items. total is set on its own and need not
 * equal the list size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsMemberDataBean {

    private int total;
    private List<SnsMemberBean> list;

    public List<SnsMemberBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsMemberBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

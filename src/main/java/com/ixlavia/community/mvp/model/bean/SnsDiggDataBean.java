/*
 * Pairs a total count with a list of SnsDiggBean items. The two are set separately, so total need
 * not match the list size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsDiggDataBean {

    private int total;
    private List<SnsDiggBean> list;

    public List<SnsDiggBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsDiggBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

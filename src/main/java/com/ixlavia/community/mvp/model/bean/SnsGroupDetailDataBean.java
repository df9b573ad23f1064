/*
 * Combines one group's info, as an SnsGroupBean, with a total count and a list of SnsPostsBean
 * entries. weiba_info and list are null until set, and total need not match list.size().
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsGroupDetailDataBean {

    private SnsGroupBean weiba_info;
    private int total;
    private List<SnsPostsBean> list;

    public SnsGroupBean getWeiba_info() {
        return weiba_info;
    }

    public List<SnsPostsBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setWeiba_info(SnsGroupBean weiba_info) {
        this.weiba_info = weiba_info;
    }

    public void setList(List<SnsPostsBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Wraps a list of SnsNewWeiboBean items with a total; the two are set independently, so total need
 * not equal the list's size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

/**
 * Describe:用户的微博相关
 */
public class SnsUserWeiboBean {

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

/*
 * Wraps a list of SnsUserPhotoBean with a total count; total is set separately and is not tied to
 * the list's size.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsUserPhotoDataBean {

    private int total;
    private List<SnsUserPhotoBean> list;

    public List<SnsUserPhotoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SnsUserPhotoBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

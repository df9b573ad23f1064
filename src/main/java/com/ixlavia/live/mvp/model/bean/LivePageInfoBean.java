package com.ixlavia.live.mvp.model.bean;

import java.util.List;

/**
 * One page of the live list: its entries and the number of pages.
 */
public class LivePageInfoBean {
    private List<LiveActionContentBean> content;
    private int totalPages;

    public List<LiveActionContentBean> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }
}

/*
 * Wraps the page info object that forms the data of the live list response.
 */
package com.ixlavia.live.mvp.model.bean;

public class LiveActionDataBean {
    private LivePageInfoBean pageInfo;

    public LivePageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(LivePageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}

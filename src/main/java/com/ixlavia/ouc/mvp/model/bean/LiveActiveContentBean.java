/*
 * Holds a picture URL, a video count and two lists: noLive of LiveActiveContentNBean and isLive of
 * LiveActiveContentYBean.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class LiveActiveContentBean {

    private String picUrl;
    /**
     * videoCount is stored on its own and is never recomputed from the sizes of noLive or isLive,
     * so it can differ from them.
     */
    private int videoCount;
    private List<LiveActiveContentNBean> noLive;
    private List<LiveActiveContentYBean> isLive;

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<LiveActiveContentNBean> getNoLive() {
        return noLive;
    }

    public void setNoLive(List<LiveActiveContentNBean> noLive) {
        this.noLive = noLive;
    }

    public List<LiveActiveContentYBean> getIsLive() {
        return isLive;
    }

    public void setIsLive(List<LiveActiveContentYBean> isLive) {
        this.isLive = isLive;
    }

}

/*
 * Groups a title with a list of GsyVideoListBean entries. videolist is null until it is set, so
 * iterate over it only after a null check.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class GsyVideoBean {

    private String title;
    private List<GsyVideoListBean> videolist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GsyVideoListBean> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<GsyVideoListBean> videolist) {
        this.videolist = videolist;
    }

}

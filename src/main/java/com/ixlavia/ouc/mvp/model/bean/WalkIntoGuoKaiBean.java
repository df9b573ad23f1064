package com.ixlavia.ouc.mvp.model.bean;

/** What a web page posts with CLIENT_OPEN_URL: loadType 0 = this page, 1 = new page, 2 = browser. */
public class WalkIntoGuoKaiBean {
    private int loadType;
    private String webUrl;
    private String title;

    public int getLoadType() {
        return loadType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTitle() {
        return title;
    }
}

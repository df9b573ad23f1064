/*
 * Holds a title and two path strings, one for each format named in its field, mp4 and m3u8. Either
 * path may be null, and nothing here chooses between them.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class GsyVideoListBean {

    private String title;
    private String videopathmp4;
    private String videopathm3u8;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideopathmp4() {
        return videopathmp4;
    }

    public void setVideopathmp4(String videopathmp4) {
        this.videopathmp4 = videopathmp4;
    }

    public String getVideopathm3u8() {
        return videopathm3u8;
    }

    public void setVideopathm3u8(String videopathm3u8) {
        this.videopathm3u8 = videopathm3u8;
    }
}

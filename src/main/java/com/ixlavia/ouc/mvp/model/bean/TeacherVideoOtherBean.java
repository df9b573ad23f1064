/*
 * Holds only the string fields video_url and back_url, the same names TeacherVideoBean uses,
 * without the rest of that record.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class TeacherVideoOtherBean {

    private String video_url;
    private String back_url;

    public String getVideo_url() {
        return video_url;
    }

    public String getBack_url() {
        return back_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }
}

/*
 * Pairs a title with an int resource id passed in by the caller.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyToolBean {
    private String title;
    /**
     * Left at 0 by the no-argument constructor, and 0 is not a valid Android resource id, so that
     * constructor must be followed by setMipmapRes before the value is used.
     */
    private int mipmapRes;

    public StudyToolBean() {
    }

    public StudyToolBean(String title, int mipmapRes) {
        this.title = title;
        this.mipmapRes = mipmapRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMipmapRes() {
        return mipmapRes;
    }

    public void setMipmapRes(int mipmapRes) {
        this.mipmapRes = mipmapRes;
    }
}

/*
 * Wraps one page of marker entries: a page count held as a string and a list of StudyMarkerBean
 * entries, which stays null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyMarkerGsonBean {
    private String pages;
    private List<StudyMarkerBean> data;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StudyMarkerBean> getData() {
        return data;
    }

    public void setData(List<StudyMarkerBean> data) {
        this.data = data;
    }
}

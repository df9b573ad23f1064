/*
 * Holds a marker's title and its creation time, both as raw strings; nothing here parses or checks
 * the time as a date.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyMarkerBean {
    private String MARKS_TITLE;
    private String CREATED_DT;

    public String getMARKS_TITLE() {
        return MARKS_TITLE;
    }

    public void setMARKS_TITLE(String MARKS_TITLE) {
        this.MARKS_TITLE = MARKS_TITLE;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
}

/*
 * Holds a record's name and its HTML as two strings. RECORD_HTML is stored exactly as given, with
 * no escaping or parsing here.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCourseDataBean {
    private String RECORD_NAME;
    private String RECORD_HTML;

    public String getRECORD_NAME() {
        return RECORD_NAME;
    }

    public void setRECORD_NAME(String RECORD_NAME) {
        this.RECORD_NAME = RECORD_NAME;
    }

    public String getRECORD_HTML() {
        return RECORD_HTML;
    }

    public void setRECORD_HTML(String RECORD_HTML) {
        this.RECORD_HTML = RECORD_HTML;
    }
}

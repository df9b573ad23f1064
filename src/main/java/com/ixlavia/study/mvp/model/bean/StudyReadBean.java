/*
 * Plain holder for three strings, read and written only through getters and setters; the class
 * itself parses, validates or defaults none of them.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyReadBean {
    private String ERROR_MSG;
    private String ADD_TYPE;
    private String CONTENT;

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public String getADD_TYPE() {
        return ADD_TYPE;
    }

    public void setADD_TYPE(String ADD_TYPE) {
        this.ADD_TYPE = ADD_TYPE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}

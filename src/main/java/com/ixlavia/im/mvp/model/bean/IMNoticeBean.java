/*
 * Holds one notice with its id, title, content, picture and creation time, all kept as Strings
 * exactly as set.
 */
package com.ixlavia.im.mvp.model.bean;

public class IMNoticeBean {
    private String CONTENT;
    private String CREATE_DT;
    private String ID;
    private String PICTURE;
    private String TITLE;

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public String getID() {
        return ID;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}

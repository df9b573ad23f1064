/*
 * Holds seven string fields, each with one getter and one setter. No method validates, converts or
 * combines values, so whatever is stored, null included, comes back unchanged.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class LiveActiveContentNValueBean {


    /**
     * Every value is kept as a String, the two dates and the IS_APPLY flag included. Nothing here
     * parses them, so callers do any conversion and must allow for null.
     */
    private String ID;
    private String IS_APPLY;
    /**
     * Start and end are separate strings, and no check ties them together, so the end may be
     * earlier than the start or either may be missing.
     */
    private String ONLINE_END_DT;
    private String ONLINE_START_DT;
    private String PIC_URL;
    private String SEND_USER;
    private String TITLE;

    public String getID() {
        return ID;
    }

    public String getIS_APPLY() {
        return IS_APPLY;
    }

    public String getONLINE_END_DT() {
        return ONLINE_END_DT;
    }

    public String getONLINE_START_DT() {
        return ONLINE_START_DT;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIS_APPLY(String IS_APPLY) {
        this.IS_APPLY = IS_APPLY;
    }

    public void setONLINE_END_DT(String ONLINE_END_DT) {
        this.ONLINE_END_DT = ONLINE_END_DT;
    }

    public void setONLINE_START_DT(String ONLINE_START_DT) {
        this.ONLINE_START_DT = ONLINE_START_DT;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}

/*
 * Holds what a dialog entry carries: an activity flag, title, activity id, two type values, an
 * image link and three message ids. Accessors copy values in and out, with no checks.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDialogContentBean {

    /**
     * IS_ACTIVITY, TYPE and ACTIVITY_TYPE are primitive ints, so a missing value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int IS_ACTIVITY;
    private String TITLE;
    private String ACTIVITY_ID;
    private int TYPE;
    /**
     * IMAGE_URL is stored as given, with no check that it forms a valid link.
     */
    private String IMAGE_URL;
    private int ACTIVITY_TYPE;
    /**
     * MESSAGE_USER_ID, MESSAGE_INFO_NEW_ID and MESSAGE_INFO_ID are separate strings; none is
     * derived from another.
     */
    private String MESSAGE_USER_ID;
    private String MESSAGE_INFO_NEW_ID;
    private String MESSAGE_INFO_ID;

    public int getIS_ACTIVITY() {
        return IS_ACTIVITY;
    }

    public void setIS_ACTIVITY(int IS_ACTIVITY) {
        this.IS_ACTIVITY = IS_ACTIVITY;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_ID(String ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public int getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public void setACTIVITY_TYPE(int ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }

    public String getMESSAGE_USER_ID() {
        return MESSAGE_USER_ID;
    }

    public void setMESSAGE_USER_ID(String MESSAGE_USER_ID) {
        this.MESSAGE_USER_ID = MESSAGE_USER_ID;
    }

    public String getMESSAGE_INFO_NEW_ID() {
        return MESSAGE_INFO_NEW_ID;
    }

    public void setMESSAGE_INFO_NEW_ID(String MESSAGE_INFO_NEW_ID) {
        this.MESSAGE_INFO_NEW_ID = MESSAGE_INFO_NEW_ID;
    }

    public String getMESSAGE_INFO_ID() {
        return MESSAGE_INFO_ID;
    }

    public void setMESSAGE_INFO_ID(String MESSAGE_INFO_ID) {
        this.MESSAGE_INFO_ID = MESSAGE_INFO_ID;
    }
}

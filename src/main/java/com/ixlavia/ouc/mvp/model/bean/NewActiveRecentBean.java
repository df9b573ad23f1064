/*
 * Holds one entry of NewActiveContentBean's recentAct list with plain accessors only. It shares
 * ID, TITLE, ACTIVITY_STATUS and TYPE with NewActiveMineBean, and adds a picture URL, a sender, a
 * start and end time and a study type.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class NewActiveRecentBean {


    /**
     * ACTIVITY_STATUS and TYPE are primitive ints, so each reads 0 until set, and an absent value
     * looks the same as 0.
     */
    private int ACTIVITY_STATUS;
    /**
     * END_TIME and START_TIME are raw strings. No format is enforced and no ordering between them
     * is checked.
     */
    private String END_TIME;
    private String ID;
    private String PIC_URL;
    private String SEND_USER;
    private String START_TIME;
    /**
     * STUDY_TYPE is a String while TYPE is an int, so the two cannot be compared directly without
     * converting one of them.
     */
    private String STUDY_TYPE;
    private String TITLE;
    private int TYPE;

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public String getID() {
        return ID;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setACTIVITY_STATUS(int ACTIVITY_STATUS) {
        this.ACTIVITY_STATUS = ACTIVITY_STATUS;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setSTUDY_TYPE(String STUDY_TYPE) {
        this.STUDY_TYPE = STUDY_TYPE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}

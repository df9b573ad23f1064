/*
 * Plain data holder for one activity entry. It keeps the creation time, picture link, id, title,
 * start and end times, type, teacher name, finish flag, status, study type, and an online status
 * with its own time window. Accessors only copy values in and out, with no parsing or validation.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveContentBean {

    /**
     * All time fields here, such as CREATE_DT and START_TIME, are stored as raw strings; nothing
     * in this class converts or compares them.
     */
    private String CREATE_DT;
    private String PIC_URL;
    private String ID;
    private String TITLE;
    private String START_TIME;
    private String END_TIME;
    /**
     * TYPE, status and onlinestatus are primitives, so an entry whose data lacks them reads 0
     * rather than null.
     */
    private int TYPE;
    private String LEADERTEACHERNAME;
    /**
     * IS_FINISH is text rather than a boolean, so its meaning depends entirely on the string value
     * supplied.
     */
    private String IS_FINISH;
    private int status;
    private String STUDY_TYPE;
    private int onlinestatus;
    /**
     * The online start and end times are separate from START_TIME and END_TIME and are set
     * independently of them.
     */
    private String ONLINE_START_TIME;
    private String ONLINE_END_TIME;

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public void setSTUDY_TYPE(String STUDY_TYPE) {
        this.STUDY_TYPE = STUDY_TYPE;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getONLINE_START_TIME() {
        return ONLINE_START_TIME;
    }

    public void setONLINE_START_TIME(String ONLINE_START_TIME) {
        this.ONLINE_START_TIME = ONLINE_START_TIME;
    }

    public String getONLINE_END_TIME() {
        return ONLINE_END_TIME;
    }

    public void setONLINE_END_TIME(String ONLINE_END_TIME) {
        this.ONLINE_END_TIME = ONLINE_END_TIME;
    }

    public String getLEADERTEACHERNAME() {
        return LEADERTEACHERNAME;
    }

    public void setLEADERTEACHERNAME(String LEADERTEACHERNAME) {
        this.LEADERTEACHERNAME = LEADERTEACHERNAME;
    }

    public String getIS_FINISH() {
        return IS_FINISH;
    }

    public void setIS_FINISH(String IS_FINISH) {
        this.IS_FINISH = IS_FINISH;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}

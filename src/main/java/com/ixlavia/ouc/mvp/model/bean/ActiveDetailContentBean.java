/*
 * Holds the detail of one activity: link button text and target, sender, title, room number, live
 * status and explanation. It also keeps apply and finish flags, a group id and name, template
 * type, token, picture link, study type and the activity time window. Each accessor only reads or
 * writes its own field, so formats and meanings come entirely from whoever fills it.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDetailContentBean {

    /**
     * SKIP_WORDS and SKIP_LINK are independent strings; nothing here requires one when the other
     * is set.
     */
    private String SKIP_WORDS;
    private String SEND_USER;
    private String TITLE;
    private String ROOM_NO;
    /**
     * LIVE_STATUS is kept as text while ACTIVITY_STATUS below is an int, so the two status values
     * behave differently when missing: the string may be null, and the int defaults to 0.
     */
    private String LIVE_STATUS;
    private String CREATED_DT;
    private String EXPLAINED;
    /**
     * IS_APPLY, like IS_FINISH further down, is a string rather than a boolean; no conversion
     * happens in this class.
     */
    private String IS_APPLY;
    private int ACTIVITY_STATUS;
    /**
     * GROUP_ID and GROUP_NAME are stored separately and are not checked against each other.
     */
    private String GROUP_ID;
    private String ID;
    private String GROUP_NAME;
    private String SKIP_LINK;
    private String TEMPLATE_TYPE;
    /**
     * TOKEN is stored and returned exactly as set, with no formatting or checks.
     */
    private String TOKEN;
    /**
     * ACTIVITY_END_TIME and ACTIVITY_START_TIME are raw strings with no parsing or ordering check,
     * so an end earlier than the start is kept as given.
     */
    private String ACTIVITY_END_TIME;
    private String PIC_URL;
    private String STUDY_TYPE;
    private String ACTIVITY_START_TIME;
    private String IS_FINISH;

    public String getSKIP_WORDS() {
        return SKIP_WORDS;
    }

    public void setSKIP_WORDS(String SKIP_WORDS) {
        this.SKIP_WORDS = SKIP_WORDS;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public void setSEND_USER(String SEND_USER) {
        this.SEND_USER = SEND_USER;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getROOM_NO() {
        return ROOM_NO;
    }

    public void setROOM_NO(String ROOM_NO) {
        this.ROOM_NO = ROOM_NO;
    }

    public String getLIVE_STATUS() {
        return LIVE_STATUS;
    }

    public void setLIVE_STATUS(String LIVE_STATUS) {
        this.LIVE_STATUS = LIVE_STATUS;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getEXPLAINED() {
        return EXPLAINED;
    }

    public void setEXPLAINED(String EXPLAINED) {
        this.EXPLAINED = EXPLAINED;
    }

    public String getIS_APPLY() {
        return IS_APPLY;
    }

    public void setIS_APPLY(String IS_APPLY) {
        this.IS_APPLY = IS_APPLY;
    }

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }

    public void setACTIVITY_STATUS(int ACTIVITY_STATUS) {
        this.ACTIVITY_STATUS = ACTIVITY_STATUS;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public String getSKIP_LINK() {
        return SKIP_LINK;
    }

    public void setSKIP_LINK(String SKIP_LINK) {
        this.SKIP_LINK = SKIP_LINK;
    }

    public String getTEMPLATE_TYPE() {
        return TEMPLATE_TYPE;
    }

    public void setTEMPLATE_TYPE(String TEMPLATE_TYPE) {
        this.TEMPLATE_TYPE = TEMPLATE_TYPE;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getACTIVITY_END_TIME() {
        return ACTIVITY_END_TIME;
    }

    public void setACTIVITY_END_TIME(String ACTIVITY_END_TIME) {
        this.ACTIVITY_END_TIME = ACTIVITY_END_TIME;
    }

    public String getPIC_URL() {
        return PIC_URL;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public String getSTUDY_TYPE() {
        return STUDY_TYPE;
    }

    public void setSTUDY_TYPE(String STUDY_TYPE) {
        this.STUDY_TYPE = STUDY_TYPE;
    }

    public String getACTIVITY_START_TIME() {
        return ACTIVITY_START_TIME;
    }

    public void setACTIVITY_START_TIME(String ACTIVITY_START_TIME) {
        this.ACTIVITY_START_TIME = ACTIVITY_START_TIME;
    }

    public String getIS_FINISH() {
        return IS_FINISH;
    }

    public void setIS_FINISH(String IS_FINISH) {
        this.IS_FINISH = IS_FINISH;
    }
}

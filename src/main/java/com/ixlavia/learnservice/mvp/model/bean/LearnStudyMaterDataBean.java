/*
 * Holds sixteen String fields for one study material record, each behind a plain getter and setter
 * with no conversion or checks. The field names are in upper case with underscores, and the
 * accessors repeat them as they are.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance whose
 * fields are all null.
 */
public class LearnStudyMaterDataBean {

    private String CLASS_ID;
    private String REALNAME;
    private String RES_ID;
    /**
     * Stored as the plain text it was given; nothing here checks or builds the path.
     */
    private String RES_PATH;
    private String RES_NAME;
    private String RES_TYPE;
    private String RES_DES;
    private String ENTITY_ID;
    private String FILE_OWNER;
    private String RES_USERTYPE;
    private String FILE_USER_ID;
    /**
     * Kept as text and never parsed, so sorting or comparing dates means parsing the text first.
     */
    private String PUBLISH_DT;
    /**
     * This is a String, not a boolean, so tests on it must compare text.
     */
    private String IS_COMMEND;
    private String TERMCOURSE_ID;
    private String REMARK;
    private String RES_STATUS;

    /**
     * Getters return the stored reference as is, so a null field reaches the caller as null.
     */
    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public String getRES_PATH() {
        return RES_PATH;
    }

    public String getRES_NAME() {
        return RES_NAME;
    }

    public String getRES_TYPE() {
        return RES_TYPE;
    }

    public String getRES_DES() {
        return RES_DES;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public String getFILE_OWNER() {
        return FILE_OWNER;
    }

    public String getRES_USERTYPE() {
        return RES_USERTYPE;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public String getIS_COMMEND() {
        return IS_COMMEND;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getRES_STATUS() {
        return RES_STATUS;
    }

    /**
     * Setters store the value without trimming or checks; null is accepted.
     */
    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public void setRES_PATH(String RES_PATH) {
        this.RES_PATH = RES_PATH;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public void setRES_TYPE(String RES_TYPE) {
        this.RES_TYPE = RES_TYPE;
    }

    public void setRES_DES(String RES_DES) {
        this.RES_DES = RES_DES;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public void setFILE_OWNER(String FILE_OWNER) {
        this.FILE_OWNER = FILE_OWNER;
    }

    public void setRES_USERTYPE(String RES_USERTYPE) {
        this.RES_USERTYPE = RES_USERTYPE;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }

    public void setIS_COMMEND(String IS_COMMEND) {
        this.IS_COMMEND = IS_COMMEND;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setRES_STATUS(String RES_STATUS) {
        this.RES_STATUS = RES_STATUS;
    }
}

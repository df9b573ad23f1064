/*
 * Carries the result of a file upload in five upper-case String fields, FILENAME, FILE_ID,
 * FILE_PATH, MESSAGE and STATUS, each with a getter and setter that store and return the value
 * unchanged.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * 文件上传结果类
 */

public class LearnFileUploadBean {
    private String FILENAME;

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * These fields are declared after the accessors; Java resolves field names across the whole
     * class body, so their position changes nothing.
     */
    private String FILE_ID;
    private String FILE_PATH;
    private String MESSAGE;
    private String STATUS;
}

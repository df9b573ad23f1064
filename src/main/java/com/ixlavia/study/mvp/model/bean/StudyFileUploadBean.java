/*
 * Describes one uploaded file with three strings: STATUS, FILE_PATH and FILENAME. STATUS is kept
 * as text, so callers compare it as a string. FILE_PATH is stored without being checked.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyFileUploadBean {
    private String STATUS;
    private String FILE_PATH;
    private String FILENAME;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }
}

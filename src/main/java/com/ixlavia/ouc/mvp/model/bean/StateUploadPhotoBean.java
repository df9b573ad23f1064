/*
 * Describes one uploaded file: its name, path, id, a message and a status, all kept as plain
 * strings. The upper-case field names carry no annotation, so with Gson's default naming each is
 * read from a JSON key spelled exactly the same, underscores and case included.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class StateUploadPhotoBean {

    private String FILENAME;
    private String FILE_PATH;
    private String MESSAGE;
    private String FILE_ID;
    private String STATUS;

    public String getFILENAME() {
        return FILENAME;
    }

    public String getFILE_ID()
    {
        return FILE_ID;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}

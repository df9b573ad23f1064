/*
 * Describes one shared file: title, creator, creation time, size, type, download address, id and a
 * read count. Every value except the count is held as a String exactly as set, with no parsing or
 * formatting here.
 */
package com.ixlavia.im.mvp.model.bean;

/**
 * 文件对象
 */
public class IMFileBean {
    private String CREATE_DT;
    private String TITLE;
    private String CREATE_BY;
    /**
     * Size stays text with no unit applied, so callers must parse or format it themselves.
     */
    private String FILE_SIZE;
    private String FILE_TYPE;
    private String FILE_URL;
    private String ID;
    /**
     * A primitive int, so a bean never given a count reads 0 rather than null.
     */
    private int READCOUNT;

    public String getCREATE_BY() {
        return CREATE_BY;
    }

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public String getID() {
        return ID;
    }

    public int getREADCOUNT() {
        return READCOUNT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setCREATE_BY(String CREATE_BY) {
        this.CREATE_BY = CREATE_BY;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setREADCOUNT(int READCOUNT) {
        this.READCOUNT = READCOUNT;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}

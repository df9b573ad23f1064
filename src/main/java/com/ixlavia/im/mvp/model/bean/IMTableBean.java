/*
 * Holds one form task: id, title, creation time, three item strings and a read count.
 */
package com.ixlavia.im.mvp.model.bean;

public class IMTableBean {
    private String CREATE_DT;
    private String TITLE;
    /**
     * ITEM1 to ITEM3 are three fixed slots; a form with more items cannot be held here.
     */
    private String ITEM1;
    private String ITEM2;
    private String ITEM3;
    private String ID;
    /**
     * A primitive int that defaults to 0 when never set.
     */
    private int READCOUNT;

    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public String getID() {
        return ID;
    }

    public String getITEM1() {
        return ITEM1;
    }

    public String getITEM2() {
        return ITEM2;
    }

    public String getITEM3() {
        return ITEM3;
    }

    public int getREADCOUNT() {
        return READCOUNT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setITEM1(String ITEM1) {
        this.ITEM1 = ITEM1;
    }

    public void setITEM2(String ITEM2) {
        this.ITEM2 = ITEM2;
    }

    public void setITEM3(String ITEM3) {
        this.ITEM3 = ITEM3;
    }

    public void setREADCOUNT(int READCOUNT) {
        this.READCOUNT = READCOUNT;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

}

/*
 * Holds one NewActiveMineBean entry, the element type of NewActiveContentBean's myAct list: four
 * strings (ID, INTRO, TIME, TITLE) and three int codes, with one getter and one setter each and no
 * logic.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class NewActiveMineBean {

    private String ID;
    private String INTRO;
    /**
     * IS_FINISH, ACTIVITY_STATUS and TYPE are primitive ints, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int IS_FINISH;
    /**
     * One time string, not the start and end pair that NewActiveRecentBean keeps. No parsing
     * happens here.
     */
    private String TIME;
    private String TITLE;
    private int ACTIVITY_STATUS;
    private int TYPE;

    public String getID() {
        return ID;
    }

    public String getINTRO() {
        return INTRO;
    }

    public int getIS_FINISH() {
        return IS_FINISH;
    }

    public String getTIME() {
        return TIME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public int getACTIVITY_STATUS() {
        return ACTIVITY_STATUS;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setACTIVITY_STATUS(int ACTIVITY_STATUS) {
        this.ACTIVITY_STATUS = ACTIVITY_STATUS;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setINTRO(String INTRO) {
        this.INTRO = INTRO;
    }

    public void setIS_FINISH(int IS_FINISH) {
        this.IS_FINISH = IS_FINISH;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}

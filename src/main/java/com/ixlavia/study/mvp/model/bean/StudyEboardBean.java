/*
 * Holds one board entry: VIDEO_URL, ACT_NAME, time and point strings, and ACT_LIST, its
 * StudyEboardActBean activities. ACT_LIST is declared as ArrayList rather than List. Because each
 * StudyEboardActBean is Parcelable, the list can be passed directly to Bundle or Intent methods
 * that take an ArrayList of Parcelable.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class StudyEboardBean {
    private String VIDEO_URL;
    private String ACT_NAME;
    private ArrayList<StudyEboardActBean> ACT_LIST;
    /**
     * ALL_TIME and BOARD_TIME are strings with no unit or format enforced here, so callers must
     * parse them before doing arithmetic.
     */
    private String ALL_TIME;
    private String BOARD_TIME;
    private String PRO_OVER;
    private String POINT;
    private String NEED_POINT;

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public ArrayList<StudyEboardActBean> getACT_LIST() {
        return ACT_LIST;
    }

    public void setACT_LIST(ArrayList<StudyEboardActBean> ACT_LIST) {
        this.ACT_LIST = ACT_LIST;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public String getBOARD_TIME() {
        return BOARD_TIME;
    }

    public void setBOARD_TIME(String BOARD_TIME) {
        this.BOARD_TIME = BOARD_TIME;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }
}

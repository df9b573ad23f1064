/*
 * Holds eight strings with plain getters and setters and no logic. Time, point and success values
 * are all kept as text. A caller that compares VIDEO_TIME with ALL_TIME or tests IS_VIDEO_SUCCESS
 * must parse or match the strings itself and handle null, which every field holds until it is set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyVideoInfoBean {
    private String VIDEO_NAME;
    /**
     * Stored exactly as given; nothing here checks that it is a well-formed URL.
     */
    private String VIDEO_URL;
    private String VIDEO_TIME;
    private String ALL_TIME;
    private String IS_VIDEO_SUCCESS;
    /**
     * StudySectionActBean has a field with the same name, but the two are separate and nothing
     * links them.
     */
    private String NEED_POINT;
    private String FINISH_TIME;
    private String VIDEO_USER_ID;

    public String getVIDEO_NAME() {
        return VIDEO_NAME;
    }

    public void setVIDEO_NAME(String VIDEO_NAME) {
        this.VIDEO_NAME = VIDEO_NAME;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getVIDEO_TIME() {
        return VIDEO_TIME;
    }

    public void setVIDEO_TIME(String VIDEO_TIME) {
        this.VIDEO_TIME = VIDEO_TIME;
    }

    public String getALL_TIME() {
        return ALL_TIME;
    }

    public void setALL_TIME(String ALL_TIME) {
        this.ALL_TIME = ALL_TIME;
    }

    public String getIS_VIDEO_SUCCESS() {
        return IS_VIDEO_SUCCESS;
    }

    public void setIS_VIDEO_SUCCESS(String IS_VIDEO_SUCCESS) {
        this.IS_VIDEO_SUCCESS = IS_VIDEO_SUCCESS;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getFINISH_TIME() {
        return FINISH_TIME;
    }

    public void setFINISH_TIME(String FINISH_TIME) {
        this.FINISH_TIME = FINISH_TIME;
    }

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
    }
}

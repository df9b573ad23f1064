/*
 * Describes one period with three string fields: PERIOD_ID, PERIOD_NAME and PERIOD_FLG. It is the
 * element type of the PERIODLIST held by StudyCoursePeriodGsonBean, and it only stores values
 * without checking them.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCoursePeriodBean {
    private String PERIOD_ID;
    private String PERIOD_NAME;
    private String PERIOD_FLG;

    public String getPERIOD_ID() {
        return PERIOD_ID;
    }

    public void setPERIOD_ID(String PERIOD_ID) {
        this.PERIOD_ID = PERIOD_ID;
    }

    public String getPERIOD_NAME() {
        return PERIOD_NAME;
    }

    public void setPERIOD_NAME(String PERIOD_NAME) {
        this.PERIOD_NAME = PERIOD_NAME;
    }

    public String getPERIOD_FLG() {
        return PERIOD_FLG;
    }

    public void setPERIOD_FLG(String PERIOD_FLG) {
        this.PERIOD_FLG = PERIOD_FLG;
    }
}

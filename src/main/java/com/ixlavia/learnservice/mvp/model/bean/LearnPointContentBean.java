/*
 * Read-only exam-centre record with only getters. The upper-case field names carry no
 * alternative-name annotation, so any reflective filling by name must match them exactly as
 * spelled. The id and code are strings, not numbers.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/** An exam centre that can be chosen. */
public class LearnPointContentBean {
    private String EXAM_POINT_ID;
    private String POINT_NAME;
    private String ADDRESS;
    private String CODE;
    private String PROVINCE_NAME;
    private String CITY_NAME;

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCODE() {
        return CODE;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }
}

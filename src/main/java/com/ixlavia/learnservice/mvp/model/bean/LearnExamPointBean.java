/*
 * A plain holder of five String fields, ADDRESS, CODE, EXAM_POINT_ID, EXAM_TYPE and POINT_NAME,
 * each with a getter and a setter that keep the upper-case spelling and do no checking. It
 * declares no constructor and is not Parcelable, so every field is null until set.
 */
package com.ixlavia.learnservice.mvp.model.bean;

public class LearnExamPointBean{

    private String ADDRESS;
    private String CODE;
    private String EXAM_POINT_ID;
    private String EXAM_TYPE;
    private String POINT_NAME;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }
}

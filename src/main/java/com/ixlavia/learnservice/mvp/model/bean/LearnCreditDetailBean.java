/*
 * Holds one credit summary row: ten string fields that Gson fills from the upper-case keys named
 * in @SerializedName, with plain getters and setters. Course counts and scores arrive as strings
 * too, so callers must parse them before any arithmetic, and a missing key leaves its field null.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class LearnCreditDetailBean {
    /**
     * Shares the SUM_SCORE key with LearnCourseBean, but nothing here links the two beans.
     */
    @SerializedName(value = "SUM_SCORE")
    private String sumScore;
    @SerializedName(value = "LIMIT_SCORE")
    private String limitScore;
    @SerializedName(value = "SPECIALTY_ID")
    private String specialtyId;
    /**
     * COUNT_COURSE, PASS_COURSE and UN_PASS_COURSE are three separate keys; no check here ties the
     * counts together, for example that passed plus unpassed equals the total.
     */
    @SerializedName(value = "COUNT_COURSE")
    private String countCourse;
    @SerializedName(value = "PASS_COURSE")
    private String passCourse;
    @SerializedName(value = "NAME")
    private String name;
    @SerializedName(value = "XF_COUNT")
    private String xfCount;
    /**
     * This bean keeps KCLBM_CODE while LearnCourseBean keeps KCLBM_NAME; neither bean holds the
     * other key.
     */
    @SerializedName(value = "KCLBM_CODE")
    private String kclbmCode;
    /**
     * Mapped from GET_POINT, hence the getter name getGetPoint.
     */
    @SerializedName(value = "GET_POINT")
    private String getPoint;
    @SerializedName(value = "UN_PASS_COURSE")
    private String unPassCourse;

    public String getCountCourse() {
        return countCourse;
    }

    public String getGetPoint() {
        return getPoint;
    }

    public String getKclbmCode() {
        return kclbmCode;
    }

    public String getLimitScore() {
        return limitScore;
    }

    public String getName() {
        return name;
    }

    public String getPassCourse() {
        return passCourse;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public String getSumScore() {
        return sumScore;
    }

    public String getUnPassCourse() {
        return unPassCourse;
    }

    public String getXfCount() {
        return xfCount;
    }

    public void setCountCourse(String countCourse) {
        this.countCourse = countCourse;
    }

    public void setGetPoint(String getPoint) {
        this.getPoint = getPoint;
    }

    public void setKclbmCode(String kclbmCode) {
        this.kclbmCode = kclbmCode;
    }

    public void setLimitScore(String limitScore) {
        this.limitScore = limitScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassCourse(String passCourse) {
        this.passCourse = passCourse;
    }

    public void setSpecialtyId(String specialtyId) {
        this.specialtyId = specialtyId;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }

    public void setUnPassCourse(String unPassCourse) {
        this.unPassCourse = unPassCourse;
    }

    public void setXfCount(String xfCount) {
        this.xfCount = xfCount;
    }
}

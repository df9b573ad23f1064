/*
 * Describes one teaching-plan entry read through Gson. Each m-prefixed field is bound by
 * @SerializedName to an upper-case JSON key, and every value, dates included, stays an unparsed
 * string. The nested Status class lists string codes for upload state.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TeachPlanBean {

    /**
     * Kept as a string code; the nested Status constants are strings as well, so comparing with
     * them needs equals rather than ==.
     */
    @SerializedName("CERTIFICATE_STATUS")
    private String mCertificateStatus;

    /**
     * Bound to the key ENT_DATE and returned by getEndDate; the annotation string, not the field
     * name, decides which key fills it.
     */
    @SerializedName("ENT_DATE")
    private String mEndDate;

    @SerializedName("COURSE_THEME")
    private String mCourseTitle;

    /**
     * Start and end dates stay raw strings; no parsing, validation or ordering between them
     * happens here.
     */
    @SerializedName("START_DATE")
    private String mStartDate;

    @SerializedName("ADDR")
    private String mAddress;

    @SerializedName("TEACHER")
    private String mTeacher;

    /**
     * Both ids stay strings, so values with leading zeros or beyond int range pass through
     * unchanged.
     */
    @SerializedName("GRANT_ID")
    private String mGrantId;

    @SerializedName("TEACH_PLAN_ID")
    private String mTeachPlanId;

    public String getCourseTitle() {
        return mCourseTitle;
    }

    public String getCertificateStatus() {
        return mCertificateStatus;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getTeacher() {
        return mTeacher;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getGrantId() {
        return mGrantId;
    }

    public String getTeachPlanId() {
        return mTeachPlanId;
    }



    public void setCourseTitle(String mCourseTitle) {
        this.mCourseTitle = mCourseTitle;
    }

    public void setCertificateStatus(String mCertificateStatus) {
        this.mCertificateStatus = mCertificateStatus;
    }

    public void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setTeacher(String mTeacher) {
        this.mTeacher = mTeacher;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setGrantId(String mGrantId) {
        this.mGrantId = mGrantId;
    }

    public void setTeachPlanId(String mTeachPlanId) {
        this.mTeachPlanId = mTeachPlanId;
    }

    /**
     * 上传证明状态
     */
    public static class Status {

        //未上传
        public static final String STATUS_UN_UPLOAD = "0";

        //上传中
        public static final String STATUS_ON_UPLOAD = "1";

        //已完成上传
        public static final String STATUS_ALREADY_UPLOAD = "2";
    }

}

/*
 * Maps one course record to fields through Gson @SerializedName keys. Nested classes hold the code
 * values that some fields take. The only logic is isCourseOpen, which tests the learning-status
 * string. All other members just read or write a field. Apart from mLearningStyle, every value
 * stays a String, so scores, credit, progress and dates reach callers unparsed.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class NewCourseBean {

    @SerializedName(value = "CHOOSE_ID")
    private String mChooseId;
    @SerializedName(value = "CLASS_ID")
    private String mClassId;
    @SerializedName(value = "COURSE_CODE")
    private String mCourseCode;
    /**
     * Several keys, such as this one, bear no resemblance to the field name. Look up the key and
     * not the getter name when tracing where a value comes from.
     */
    @SerializedName(value = "KCFM")
    private String mCourseCover;
    @SerializedName(value = "COURSE_ID")
    private String mCourseId;
    @SerializedName(value = "COURSE_NAME")
    private String mCourseName;
    /**
     * Progress arrives as a String, not a number. Callers must parse it and handle null or
     * non-numeric text.
     */
    @SerializedName(value = "SCHEDULE")
    private String mCourseProgress;
    /**
     * LEARN_STATUS is the one value isCourseOpen tests.
     */
    @SerializedName(value = "LEARN_STATUS")
    private String mCourseStatus;
    @SerializedName(value = "COURSE_STYLE")
    private String mCourseStyle;
    @SerializedName(value = "WSJXZK")
    private String mCourseType;
    @SerializedName(value = "CREDIT")
    private String mCredit;
    @SerializedName(value = "END_DATE")
    private String mEndDate;
    @SerializedName(value = "KCKSBZ")
    private String mExamRatio;
    /**
     * Three similar keys feed differently named fields: EXAM_SCORE1 fills mExamScore, EXAM_SCORE
     * fills mStudyScore and EXAM_SCORE2 fills mTotalScore. Swapping a key here silently moves a
     * score into another getter.
     */
    @SerializedName(value = "EXAM_SCORE1")
    private String mExamScore;
    @SerializedName(value = "EXAM_STATE")
    private String mExamStatus;
    @SerializedName(value = "GUIDE_PATH")
    private String mGuidePath;
    /**
     * TERMCOURSE_ID, not COURSE_ID, fills mId, so getId and getCourseId return different values.
     */
    @SerializedName(value = "TERMCOURSE_ID")
    private String mId;
    @SerializedName(value = "IS_COURSE_STARTDATE")
    private String mIsCourseStartdate;
    /**
     * The only int field. If the key is absent, Gson leaves the default 0, which equals
     * LearningStyle.STYLE_GUOKAI_ONLINE, so a missing value reads as that style.
     */
    @SerializedName(value = "LEARNING_STYLE")
    private int mLearningStyle;
    @SerializedName(value = "SCHOOL_MODEL")
    private String mSchoolModel;
    @SerializedName(value = "START_DATE")
    private String mStartDate;
    @SerializedName(value = "KCXXBZ")
    private String mStudyRatio;
    @SerializedName(value = "EXAM_SCORE")
    private String mStudyScore;
    /**
     * IS_PREPARE fills mStudyStatus, whose values can be matched against the StudyStatus
     * constants.
     */
    @SerializedName(value = "IS_PREPARE")
    private String mStudyStatus;
    @SerializedName(value = "TEACH_PLAN_ID")
    private String mTeachPlanId;
    @SerializedName(value = "TERMCOURSE_ID_STATUS")
    private String mTermcourseIdStatus;
    @SerializedName(value = "EXAM_SCORE2")
    private String mTotalScore;
    @SerializedName(value = "XXW_URL")
    private String mXxwUrl;
    /**
     * IS_OPEN fills open, read by getOpen. It is separate from isCourseOpen, which never looks at
     * this field.
     */
    @SerializedName(value = "IS_OPEN")
    private String open;

    /**
     * Int constants, 0 to 2, for comparing with getLearningStyle using ==.
     */
    public static class LearningStyle {
        public static final int STYLE_GUOKAI_ONLINE = 0;
        public static final int STYLE_GUOKAI_LEARNING = 1;
        public static final int STYLE_GUOKAI_GENERAL = 2;
    }

    /**
     * String codes, so comparison with a field value must use equals. Gson builds new String
     * objects, and == would compare references and fail.
     */
    public static class CourseType {
        public static final String TYPE_ONLINE = "1";
        public static final String TYPE_FACE = "0";
    }

    /**
     * Three string codes, "0", "1" and "2". Compare them with equals.
     */
    public static class StudyStatus {
        public static final String STATUS_UNOPEN = "2";
        public static final String STATUS_STUDY = "1";
        public static final String STATUS_PREPARE = "0";
    }

    /**
     * Five string codes, "0" through "4", each a distinct exam state. Compare them with equals.
     */
    public static class ExamStatus {
        public static final String STATUS_FAIL_TO_PASS = "0";
        public static final String STATUS_PASSED = "1";
        public static final String STATUS_LEARNING = "2";
        public static final String STATUS_REGISTER = "3";
        public static final String STATUS_UNLEARN = "4";

    }

    public String getChooseId() {
        return mChooseId;
    }

    public String getClassId() {
        return mClassId;
    }

    public String getCourseCode() {
        return mCourseCode;
    }

    public String getCourseCover() {
        return mCourseCover;
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public String getCourseProgress() {
        return mCourseProgress;
    }

    public String getCourseStatus() {
        return mCourseStatus;
    }

    public String getCourseStyle() {
        return mCourseStyle;
    }

    public String getCourseType() {
        return mCourseType;
    }

    public String getCredit() {
        return mCredit;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getExamRatio() {
        return mExamRatio;
    }

    public String getExamScore() {
        return mExamScore;
    }

    public String getExamStatus() {
        return mExamStatus;
    }

    public String getGuidePath() {
        return mGuidePath;
    }

    public String getId() {
        return mId;
    }

    public String getIsCourseStartdate() {
        return mIsCourseStartdate;
    }

    public int getLearningStyle() {
        return mLearningStyle;
    }

    /**
     * Returns the raw IS_OPEN string. It does not report whether the course is open in the sense
     * used by isCourseOpen.
     */
    public String getOpen() {
        return open;
    }

    public String getSchoolModel() {
        return mSchoolModel;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStudyRatio() {
        return mStudyRatio;
    }

    public String getStudyScore() {
        return mStudyScore;
    }

    public String getStudyStatus() {
        return mStudyStatus;
    }

    public String getTeachPlanId() {
        return mTeachPlanId;
    }

    public String getTermcourseIdStatus() {
        return mTermcourseIdStatus;
    }

    public String getTotalScore() {
        return mTotalScore;
    }

    public String getXxwUrl() {
        return mXxwUrl;
    }

    /**
     * Calling equals on the literal means a null status returns false instead of throwing. For
     * example, "1" gives true, while "0", "1 " or a missing key gives false.
     */
    public boolean isCourseOpen() {
        return "1".equals(mCourseStatus);
    }

    public void setChooseId(String mChooseId) {
        this.mChooseId = mChooseId;
    }

    public void setClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    public void setCourseCode(String mCourseCode) {
        this.mCourseCode = mCourseCode;
    }

    public void setCourseCover(String mCourseCover) {
        this.mCourseCover = mCourseCover;
    }

    public void setCourseId(String mCourseId) {
        this.mCourseId = mCourseId;
    }

    public void setCourseName(String mCourseName) {
        this.mCourseName = mCourseName;
    }

    public void setCourseProgress(String mCourseProgress) {
        this.mCourseProgress = mCourseProgress;
    }

    public void setCourseStatus(String mCourseStatus) {
        this.mCourseStatus = mCourseStatus;
    }

    public void setCourseStyle(String mCourseStyle) {
        this.mCourseStyle = mCourseStyle;
    }

    public void setCourseType(String mCourseType) {
        this.mCourseType = mCourseType;
    }

    public void setCredit(String mCredit) {
        this.mCredit = mCredit;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setExamRatio(String mExamRatio) {
        this.mExamRatio = mExamRatio;
    }

    public void setExamScore(String mExamScore) {
        this.mExamScore = mExamScore;
    }

    public void setExamStatus(String mExamStatus) {
        this.mExamStatus = mExamStatus;
    }

    public void setGuidePath(String mGuidePath) {
        this.mGuidePath = mGuidePath;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setIsCourseStartdate(String mIsCourseStartdate) {
        this.mIsCourseStartdate = mIsCourseStartdate;
    }

    public void setLearningStyle(int mLearningStyle) {
        this.mLearningStyle = mLearningStyle;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setSchoolModel(String mSchoolModel) {
        this.mSchoolModel = mSchoolModel;
    }

    public void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setStudyRatio(String mStudyRatio) {
        this.mStudyRatio = mStudyRatio;
    }

    public void setStudyScore(String mStudyScore) {
        this.mStudyScore = mStudyScore;
    }

    public void setStudyStatus(String mStudyStatus) {
        this.mStudyStatus = mStudyStatus;
    }

    public void setTeachPlanId(String mTeachPlanId) {
        this.mTeachPlanId = mTeachPlanId;
    }

    public void setTermcourseIdStatus(String mTermcourseIdStatus) {
        this.mTermcourseIdStatus = mTermcourseIdStatus;
    }

    public void setTotalScore(String mTotalScore) {
        this.mTotalScore = mTotalScore;
    }

    public void setXxwUrl(String mXxwUrl) {
        this.mXxwUrl = mXxwUrl;
    }
}

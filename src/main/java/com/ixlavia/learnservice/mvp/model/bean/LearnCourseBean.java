/*
 * Carries one course row with fifteen string fields that Gson fills from the upper-case keys named
 * in @SerializedName. It is Parcelable, so the same values can pass between Android components:
 * writeToParcel writes the fields in a fixed order and the Parcel constructor, reached through
 * CREATOR, reads them back in that order. As a MultiItemEntity it reports a view type to the
 * adapter library, and every instance reports the same type. Scores, counts and percentages stay
 * strings, so parsing is left to callers.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class LearnCourseBean implements Parcelable, MultiItemEntity {
    @SerializedName(value = "KCLBM_NAME")
    private String kclbmName;
    @SerializedName(value = "TEACH_PLAN_ID")
    private String teachPlanId;
    @SerializedName(value = "XK_PERCENT")
    private String xkPercent;
    @SerializedName(value = "EXAM_NUM")
    private String examNum;
    @SerializedName(value = "KCMC")
    private String kcmc;
    @SerializedName(value = "KSFS_NAME")
    private String ksfsName;
    @SerializedName(value = "XF")
    private String xf;
    /**
     * Mapped from GET_POINT, which is why the getter is named getGetPoint.
     */
    @SerializedName(value = "GET_POINT")
    private String getPoint;
    @SerializedName(value = "PSCJBZ")
    private String pscjbz;


    @SerializedName(value = "KCKSBZ")
    private String kcksbz;
    @SerializedName(value = "STUDY_SCORE")
    private String studyScore;
    @SerializedName(value = "EXAM_SCORE")
    private String examScore;
    @SerializedName(value = "SUM_SCORE")
    private String sumScore;
    @SerializedName(value = "SCORE_STATE")
    private String scoreState;
    /**
     * Progress is held as received text; no range is enforced here.
     */
    @SerializedName(value = "PROGRESS")
    private String progress;

    public String getExamNum() {
        return examNum;
    }

    public String getExamScore() {
        return examScore;
    }

    public String getGetPoint() {
        return getPoint;
    }

    /**
     * Always 1, so a multi-type adapter built on MultiItemEntity places every course in the layout
     * registered for type 1; any other value would need its own layout registered with the
     * adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getKcksbz() {
        return kcksbz;
    }

    public String getKclbmName() {
        return kclbmName;
    }

    public String getKcmc() {
        return kcmc;
    }

    public String getKsfsName() {
        return ksfsName;
    }

    /**
     * Returns 0 since only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getProgress() {
        return progress;
    }

    public String getPscjbz() {
        return pscjbz;
    }

    public String getScoreState() {
        return scoreState;
    }

    public String getStudyScore() {
        return studyScore;
    }

    public String getSumScore() {
        return sumScore;
    }



    public String getTeachPlanId() {
        return teachPlanId;
    }

    public String getXf() {
        return xf;
    }

    public String getXkPercent() {
        return xkPercent;
    }

    public void setExamNum(String examNum) {
        this.examNum = examNum;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public void setGetPoint(String getPoint) {
        this.getPoint = getPoint;
    }

    public void setKcksbz(String kcksbz) {
        this.kcksbz = kcksbz;
    }

    public void setKclbmName(String kclbmName) {
        this.kclbmName = kclbmName;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public void setKsfsName(String ksfsName) {
        this.ksfsName = ksfsName;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setPscjbz(String pscjbz) {
        this.pscjbz = pscjbz;
    }

    public void setScoreState(String scoreState) {
        this.scoreState = scoreState;
    }

    public void setStudyScore(String studyScore) {
        this.studyScore = studyScore;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }

    public void setTeachPlanId(String teachPlanId) {
        this.teachPlanId = teachPlanId;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    public void setXkPercent(String xkPercent) {
        this.xkPercent = xkPercent;
    }

    /**
     * Declared because adding the Parcel constructor removes Java's implicit no-argument one; it
     * leaves every field null.
     */
    public LearnCourseBean() {
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them, from kclbmName to
     * progress; a new field must go in at the same position on both sides, or later values land in
     * the wrong fields.
     */
    protected LearnCourseBean(Parcel in) {
        kclbmName = in.readString();
        teachPlanId = in.readString();
        xkPercent = in.readString();
        examNum = in.readString();
        kcmc = in.readString();
        ksfsName = in.readString();
        xf = in.readString();
        getPoint = in.readString();
        pscjbz = in.readString();
        kcksbz = in.readString();
        studyScore = in.readString();
        examScore = in.readString();
        sumScore = in.readString();
        scoreState = in.readString();
        progress = in.readString();
    }

    /**
     * Android uses this factory to rebuild beans from a Parcel; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<LearnCourseBean> CREATOR = new Creator<LearnCourseBean>() {
        @Override
        public LearnCourseBean createFromParcel(Parcel in) {
            return new LearnCourseBean(in);
        }

        @Override
        public LearnCourseBean[] newArray(int size) {
            return new LearnCourseBean[size];
        }
    };

    /**
     * The order here must match the Parcel constructor; flags are ignored because no field is
     * itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kclbmName);
        dest.writeString(teachPlanId);
        dest.writeString(xkPercent);
        dest.writeString(examNum);
        dest.writeString(kcmc);
        dest.writeString(ksfsName);
        dest.writeString(xf);
        dest.writeString(getPoint);
        dest.writeString(pscjbz);
        dest.writeString(kcksbz);
        dest.writeString(studyScore);
        dest.writeString(examScore);
        dest.writeString(sumScore);
        dest.writeString(scoreState);
        dest.writeString(progress);
    }
}

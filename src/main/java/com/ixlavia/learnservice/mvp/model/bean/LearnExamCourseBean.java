/*
 * Holds one course-level exam record as 22 String fields, covering course and plan ids, an exam
 * point name and address, start, end and day values, a type and type name, three score strings,
 * and two percentage strings. Apart from getters and setters, it implements Parcelable.
 * writeToParcel writes the fields in the same order as they are declared, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that order. The fields form one flat
 * record and none of them is computed from another.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnExamCourseBean implements Parcelable {

    /**
     * Every field, including examScore, score, ksPercent and xkPercent, is a String. Arithmetic or
     * comparison needs parsing first, and a null or non-numeric value must be handled by the
     * caller.
     */
    private String pointName;
    private String examEndDay;
    private String examScore;
    private String courseClassId;
    private String termCourseId;
    private String learningStyle;
    private String recId;
    private String courseId;
    private String type;
    private String examEnd;
    private String examDay;
    private String typeName;
    private String examSt;
    private String ksPercent;
    private String pointAddress;
    private String xkPercent;
    private String examType;
    private String examPlanId;
    private String courseName;
    /**
     * examScore1 and examScore2 sit next to each other in both parcel methods. If only one method
     * swapped them, their values would exchange places with no error, since both are plain
     * strings.
     */
    private String examScore1;
    private String examScore2;
    private String score;

    public String getCourseClassId() {
        return courseClassId;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getExamDay() {
        return examDay;
    }

    public void setExamDay(String examDay) {
        this.examDay = examDay;
    }

    public String getExamEnd() {
        return examEnd;
    }

    public void setExamEnd(String examEnd) {
        this.examEnd = examEnd;
    }

    public String getExamEndDay() {
        return examEndDay;
    }

    public void setExamEndDay(String examEndDay) {
        this.examEndDay = examEndDay;
    }

    public String getExamPlanId() {
        return examPlanId;
    }

    public void setExamPlanId(String examPlanId) {
        this.examPlanId = examPlanId;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getExamScore1() {
        return examScore1;
    }

    public void setExamScore1(String examScore1) {
        this.examScore1 = examScore1;
    }

    public String getExamScore2() {
        return examScore2;
    }

    public void setExamScore2(String examScore2) {
        this.examScore2 = examScore2;
    }

    public String getExamSt() {
        return examSt;
    }

    public void setExamSt(String examSt) {
        this.examSt = examSt;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getKsPercent() {
        return ksPercent;
    }

    public void setKsPercent(String ksPercent) {
        this.ksPercent = ksPercent;
    }

    public String getLearningStyle() {
        return learningStyle;
    }

    public void setLearningStyle(String learningStyle) {
        this.learningStyle = learningStyle;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTermCourseId() {
        return termCourseId;
    }

    public void setTermCourseId(String termCourseId) {
        this.termCourseId = termCourseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getXkPercent() {
        return xkPercent;
    }

    public void setXkPercent(String xkPercent) {
        this.xkPercent = xkPercent;
    }

    /**
     * 0 means no file descriptors or other special objects are in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order follows the declaration order of the fields. A new field must be written and
     * read at the same position in both methods, or every later field shifts by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null by Parcel.writeString, and readString restores them as
        // null.
        dest.writeString(this.pointName);
        dest.writeString(this.examEndDay);
        dest.writeString(this.examScore);
        dest.writeString(this.courseClassId);
        dest.writeString(this.termCourseId);
        dest.writeString(this.learningStyle);
        dest.writeString(this.recId);
        dest.writeString(this.courseId);
        dest.writeString(this.type);
        dest.writeString(this.examEnd);
        dest.writeString(this.examDay);
        dest.writeString(this.typeName);
        dest.writeString(this.examSt);
        dest.writeString(this.ksPercent);
        dest.writeString(this.pointAddress);
        dest.writeString(this.xkPercent);
        dest.writeString(this.examType);
        dest.writeString(this.examPlanId);
        dest.writeString(this.courseName);
        dest.writeString(this.examScore1);
        dest.writeString(this.examScore2);
        dest.writeString(this.score);
    }

    /**
     * Explicit because the Parcel constructor below removes Java's implicit default. Code that
     * creates the bean empty and fills it through setters depends on it.
     */
    public LearnExamCourseBean() {
    }

    /**
     * Reads the 22 strings in exactly the order writeToParcel wrote them. For example, the third
     * read lands in examScore because examScore was the third value written.
     */
    protected LearnExamCourseBean(Parcel in) {
        this.pointName = in.readString();
        this.examEndDay = in.readString();
        this.examScore = in.readString();
        this.courseClassId = in.readString();
        this.termCourseId = in.readString();
        this.learningStyle = in.readString();
        this.recId = in.readString();
        this.courseId = in.readString();
        this.type = in.readString();
        this.examEnd = in.readString();
        this.examDay = in.readString();
        this.typeName = in.readString();
        this.examSt = in.readString();
        this.ksPercent = in.readString();
        this.pointAddress = in.readString();
        this.xkPercent = in.readString();
        this.examType = in.readString();
        this.examPlanId = in.readString();
        this.courseName = in.readString();
        this.examScore1 = in.readString();
        this.examScore2 = in.readString();
        this.score = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances.
     * newArray is used when arrays of this bean are unparcelled.
     */
    public static final Creator<LearnExamCourseBean> CREATOR = new Creator<LearnExamCourseBean>() {
        @Override
        public LearnExamCourseBean createFromParcel(Parcel source) {
            return new LearnExamCourseBean(source);
        }

        @Override
        public LearnExamCourseBean[] newArray(int size) {
            return new LearnExamCourseBean[size];
        }
    };
}

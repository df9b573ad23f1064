/*
 * Summarises a term's progress from JSON: passed and total counts of courses and of credits, as
 * ints, plus the plan list of NewCourseBean. Values are stored as given, and no method derives one
 * from another. For example, the list size is never checked against mTotalCourse.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermCourseBean {

    /**
     * 已完成课程个数
     */
    @SerializedName("PASSCOURSECOUNT")
    private int mCompleteCourse;

    /**
     * 已完成学分
     */
    @SerializedName("PASSCREDIT")
    private int mPassCredit;

    /**
     * 总课程个数
     */
    @SerializedName("TOTALCOURSE")
    private int mTotalCourse;

    /**
     * 总学分
     */
    @SerializedName("TOTALCREDIT")
    private int mTotalCredit;

    /**
     * 当前学期教学计划
     */
    @SerializedName("PLANLIST")
    private List<NewCourseBean> mAllCourse;

    /**
     * Counts default to 0 when their keys are missing. A ratio such as getPassCredit() /
     * getTotalCredit() with a total of 0 throws ArithmeticException in integer division.
     */
    public int getCompleteCourse() {
        return mCompleteCourse;
    }

    /**
     * Credits are ints, so a fractional JSON value such as 2.5 makes Gson's int parsing fail
     * instead of rounding.
     */
    public int getPassCredit() {
        return mPassCredit;
    }

    public int getTotalCourse() {
        return mTotalCourse;
    }

    public int getTotalCredit() {
        return mTotalCredit;
    }

    /**
     * Returns the list read from PLANLIST itself, or null when that key is absent.
     */
    public List<NewCourseBean> getAllCourse() {
        return mAllCourse;
    }

    public void setCompleteCourse(int mCompleteCourse) {
        this.mCompleteCourse = mCompleteCourse;
    }

    public void setPassCredit(int mPassCredit) {
        this.mPassCredit = mPassCredit;
    }

    public void setTotalCourse(int mTotalCourse) {
        this.mTotalCourse = mTotalCourse;
    }

    public void setTotalCredit(int mTotalCredit) {
        this.mTotalCredit = mTotalCredit;
    }

    public void setAllCourse(List<NewCourseBean> mAllCourse) {
        this.mAllCourse = mAllCourse;
    }
}

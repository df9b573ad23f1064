/*
 * Groups four int counters, one LearnExamBatchBean and a list of LearnExamCourseBean entries into
 * a single holder, with plain getters and setters and no logic. The counters are independent ints.
 * Nothing here checks that they agree with the list size or with each other.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnExamCourseGsonBean {

    /**
     * The int counters default to 0 when they are never set, and the upper-case field names are
     * kept as-is in the accessor names.
     */
    private int ALREADY_COUNT;
    private int CAN_COUNT;
    private int MAX_COUNT;
    private int PENDING_COUNT;
    private LearnExamBatchBean examBatch;
    /**
     * Starts as null, not as an empty list, so getExamCourse can return null until it is set. The
     * setter keeps the caller's list reference.
     */
    private List<LearnExamCourseBean> examCourse;

    public int getALREADY_COUNT() {
        return ALREADY_COUNT;
    }

    public void setALREADY_COUNT(int ALREADY_COUNT) {
        this.ALREADY_COUNT = ALREADY_COUNT;
    }

    public int getCAN_COUNT() {
        return CAN_COUNT;
    }

    public void setCAN_COUNT(int CAN_COUNT) {
        this.CAN_COUNT = CAN_COUNT;
    }

    public int getMAX_COUNT() {
        return MAX_COUNT;
    }

    public void setMAX_COUNT(int MAX_COUNT) {
        this.MAX_COUNT = MAX_COUNT;
    }

    public int getPENDING_COUNT() {
        return PENDING_COUNT;
    }

    public void setPENDING_COUNT(int PENDING_COUNT) {
        this.PENDING_COUNT = PENDING_COUNT;
    }

    public LearnExamBatchBean getExamBatch() {
        return examBatch;
    }

    public void setExamBatch(LearnExamBatchBean examBatch) {
        this.examBatch = examBatch;
    }

    public List<LearnExamCourseBean> getExamCourse() {
        return examCourse;
    }

    public void setExamCourse(List<LearnExamCourseBean> examCourse) {
        this.examCourse = examCourse;
    }

}

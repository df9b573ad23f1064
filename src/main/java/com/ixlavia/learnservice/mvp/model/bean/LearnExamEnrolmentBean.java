/*
 * Holds counters, an identificationPhoto string and two lists, one of LearnExamAppointmentBean and
 * one of LearnExamRebuildBean, with plain getters and setters and no logic. The counter names
 * match those in LearnExamCourseGsonBean, but the types differ.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnExamEnrolmentBean {

    private int ALREADY_COUNT;
    private int CAN_COUNT;
    /**
     * MAX_COUNT is a String here, while the other three counters are ints. Comparing it with them
     * needs parsing, and a null or non-numeric value must be handled by the caller.
     */
    private String MAX_COUNT;
    private int PENDING_COUNT;
    private String identificationPhoto;
    /**
     * Both lists start as null rather than empty. The getters return whatever reference was last
     * set, so a caller should check for null before iterating.
     */
    private List<LearnExamAppointmentBean> appointmentCourse;
    private List<LearnExamRebuildBean> rebuildCourse;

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

    public String getMAX_COUNT() {
        return MAX_COUNT;
    }

    public void setMAX_COUNT(String MAX_COUNT) {
        this.MAX_COUNT = MAX_COUNT;
    }

    public int getPENDING_COUNT() {
        return PENDING_COUNT;
    }

    public void setPENDING_COUNT(int PENDING_COUNT) {
        this.PENDING_COUNT = PENDING_COUNT;
    }

    public String getIdentificationPhoto() {
        return identificationPhoto;
    }

    public void setIdentificationPhoto(String identificationPhoto) {
        this.identificationPhoto = identificationPhoto;
    }

    public List<LearnExamAppointmentBean> getAppointmentCourse() {
        return appointmentCourse;
    }

    public void setAppointmentCourse(List<LearnExamAppointmentBean> appointmentCourse) {
        this.appointmentCourse = appointmentCourse;
    }

    public List<LearnExamRebuildBean> getRebuildCourse() {
        return rebuildCourse;
    }

    public void setRebuildCourse(List<LearnExamRebuildBean> rebuildCourse) {
        this.rebuildCourse = rebuildCourse;
    }

}

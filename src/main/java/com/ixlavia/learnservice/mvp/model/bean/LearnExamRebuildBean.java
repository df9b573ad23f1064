/*
 * Holds one rebuild-exam record as fourteen plain String fields, each read and written through a
 * matching getter and setter with no checks, conversion or shared state. Values such as price,
 * payState, isRebuild and the examSt/examEnd pair are kept as raw text, so any numeric comparison,
 * date ordering or flag test has to parse them where they are used. A fresh instance has every
 * field null until a setter or a field-based mapper fills it.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * 重考实体
 */

public class LearnExamRebuildBean {

    private String recId;
    private String teachPlanId;
    private String learningStyle;
    private String type;
    private String typeName;
    private String courseName;
    private String payState;
    /**
     * price is stored as a String, so a value like "12.50" stays text; converting it to a number,
     * and handling null or non-numeric input, falls to the caller.
     */
    private String price;
    /**
     * examSt and examEnd are independent strings with no ordering check, so an end earlier than
     * the start is stored and returned unchanged.
     */
    private String examSt;
    private String examEnd;
    private String examPlanId;
    private String appointmentComputerPoint;
    private String appointmentWrittenPoint;
    /**
     * isRebuild is a String rather than a boolean, so whatever text is supplied, including null,
     * comes back from getIsRebuild unchanged and must be compared as text.
     */
    private String isRebuild;

    public String getRecId() {
        return recId;
    }

    public String getTeachPlanId() {
        return teachPlanId;
    }

    public String getLearningStyle() {
        return learningStyle;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPayState() {
        return payState;
    }

    public String getPrice() {
        return price;
    }

    public String getExamSt() {
        return examSt;
    }

    public String getExamEnd() {
        return examEnd;
    }

    public String getExamPlanId() {
        return examPlanId;
    }

    public String getAppointmentComputerPoint() {
        return appointmentComputerPoint;
    }

    public String getAppointmentWrittenPoint() {
        return appointmentWrittenPoint;
    }

    public String getIsRebuild() {
        return isRebuild;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setTeachPlanId(String teachPlanId) {
        this.teachPlanId = teachPlanId;
    }

    public void setLearningStyle(String learningStyle) {
        this.learningStyle = learningStyle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setExamSt(String examSt) {
        this.examSt = examSt;
    }

    public void setExamEnd(String examEnd) {
        this.examEnd = examEnd;
    }

    public void setExamPlanId(String examPlanId) {
        this.examPlanId = examPlanId;
    }

    public void setAppointmentComputerPoint(String appointmentComputerPoint) {
        this.appointmentComputerPoint = appointmentComputerPoint;
    }

    public void setAppointmentWrittenPoint(String appointmentWrittenPoint) {
        this.appointmentWrittenPoint = appointmentWrittenPoint;
    }

    public void setIsRebuild(String isRebuild) {
        this.isRebuild = isRebuild;
    }
}

/*
 * Carries one exam appointment entry: fourteen string fields plus a boolean isCheck flag, with
 * getters and setters. It is Parcelable so an entry can pass between Android components:
 * writeToParcel writes the strings and then the flag as a byte, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. Price and the exam start and end values
 * stay strings, so any parsing is left to callers.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnExamAppointmentBean implements Parcelable {

    private String examSt;
    private String appointmentComputerPoint;
    private String learningStyle;
    private String typeName;
    private String examPlanId;
    private String payState;
    private String type;
    private String teachPlanId;
    private String courseName;
    private String appointmentWrittenPoint;
    /**
     * Price is kept as text, so any sum or comparison needs parsing first, and the caller must
     * handle an empty or null value.
     */
    private String price;
    private String examEnd;
    private String isRebuild;
    private String recId;

    /**
     * Needed because the Parcel constructor removes the implicit no-argument one; a bean built
     * this way has null strings and isCheck false.
     */
    public LearnExamAppointmentBean() {
    }

    /**
     * Reads fourteen strings and then one byte in exactly the order writeToParcel writes them;
     * isCheck becomes true for any nonzero byte.
     */
    protected LearnExamAppointmentBean(Parcel in) {
        examSt = in.readString();
        appointmentComputerPoint = in.readString();
        learningStyle = in.readString();
        typeName = in.readString();
        examPlanId = in.readString();
        payState = in.readString();
        type = in.readString();
        teachPlanId = in.readString();
        courseName = in.readString();
        appointmentWrittenPoint = in.readString();
        price = in.readString();
        examEnd = in.readString();
        isRebuild = in.readString();
        recId = in.readString();
        isCheck = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild entries; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<LearnExamAppointmentBean> CREATOR = new Creator<LearnExamAppointmentBean>() {
        @Override
        public LearnExamAppointmentBean createFromParcel(Parcel in) {
            return new LearnExamAppointmentBean(in);
        }

        @Override
        public LearnExamAppointmentBean[] newArray(int size) {
            return new LearnExamAppointmentBean[size];
        }
    };

    public String getAppointmentComputerPoint() {
        return appointmentComputerPoint;
    }

    public String getAppointmentWrittenPoint() {
        return appointmentWrittenPoint;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getExamEnd() {
        return examEnd;
    }

    public String getExamPlanId() {
        return examPlanId;
    }

    public String getExamSt() {
        return examSt;
    }

    public String getIsRebuild() {
        return isRebuild;
    }

    public String getLearningStyle() {
        return learningStyle;
    }

    public String getPayState() {
        return payState;
    }

    public String getPrice() {
        return price;
    }

    public String getRecId() {
        return recId;
    }

    public String getTeachPlanId() {
        return teachPlanId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The getter and setter follow the boolean naming style, so the field isCheck is read through
     * isCheck() and written through setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setAppointmentComputerPoint(String appointmentComputerPoint) {
        this.appointmentComputerPoint = appointmentComputerPoint;
    }

    public void setAppointmentWrittenPoint(String appointmentWrittenPoint) {
        this.appointmentWrittenPoint = appointmentWrittenPoint;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setExamEnd(String examEnd) {
        this.examEnd = examEnd;
    }

    public void setExamPlanId(String examPlanId) {
        this.examPlanId = examPlanId;
    }

    public void setExamSt(String examSt) {
        this.examSt = examSt;
    }

    public void setIsRebuild(String isRebuild) {
        this.isRebuild = isRebuild;
    }

    public void setLearningStyle(String learningStyle) {
        this.learningStyle = learningStyle;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setTeachPlanId(String teachPlanId) {
        this.teachPlanId = teachPlanId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Declared below the accessors but still parcelled last, after recId; its place in the class
     * has no effect on parcel order, which the two parcel methods fix.
     */
    private boolean isCheck;

    /**
     * Returns 0 because the parcel holds only strings and a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: same fields, same order, same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examSt);
        dest.writeString(appointmentComputerPoint);
        dest.writeString(learningStyle);
        dest.writeString(typeName);
        dest.writeString(examPlanId);
        dest.writeString(payState);
        dest.writeString(type);
        dest.writeString(teachPlanId);
        dest.writeString(courseName);
        dest.writeString(appointmentWrittenPoint);
        dest.writeString(price);
        dest.writeString(examEnd);
        dest.writeString(isRebuild);
        dest.writeString(recId);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}

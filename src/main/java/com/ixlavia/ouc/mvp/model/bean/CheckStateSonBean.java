/*
 * Holds fourteen String fields of audit, order, payment and head-teacher details, and implements
 * Parcelable so that an instance can be passed between Android components inside a Bundle or
 * Intent. writeToParcel writes the fields one by one, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. A Parcel stores values by position with no names, so
 * those two sequences must stay matched. The no-argument constructor leaves every field null.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckStateSonBean implements Parcelable {

    /**
     * Every field is a String, including isConfirm and isOverdue, which read like flags, so any
     * test against them compares text.
     */
    private String auditState;
    private String isConfirm;
    private String perfectStatus;
    private String auditDt;
    private String auditOperator;
    private String auditContent;
    private String orderSn;
    private String isOverdue;
    private String payChannel;
    private String overdueReason;
    private String headTeacherRealName;
    private String headTeacherMobliePhone;
    private String headTeacherEmail;
    private String headTeacherPhoto;

    /**
     * Creates an instance to be filled through setters; every field starts as null.
     */
    public CheckStateSonBean() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them. For example,
     * auditState is written first and read first, and orderSn is seventh in both. If a field were
     * added after orderSn in one method but not in the other, every later field would receive its
     * neighbour's value. A null written with writeString comes back as null from readString, so
     * null fields survive the round trip.
     */
    protected CheckStateSonBean(Parcel in) {
        auditState = in.readString();
        isConfirm = in.readString();
        perfectStatus = in.readString();
        auditDt = in.readString();
        auditOperator = in.readString();
        auditContent = in.readString();
        orderSn = in.readString();
        isOverdue = in.readString();
        payChannel = in.readString();
        overdueReason = in.readString();
        headTeacherRealName = in.readString();
        headTeacherMobliePhone = in.readString();
        headTeacherEmail = in.readString();
        headTeacherPhoto = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<CheckStateSonBean> CREATOR = new Creator<CheckStateSonBean>() {
        @Override
        public CheckStateSonBean createFromParcel(Parcel in) {
            return new CheckStateSonBean(in);
        }

        @Override
        public CheckStateSonBean[] newArray(int size) {
            return new CheckStateSonBean[size];
        }
    };

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getPerfectStatus() {
        return perfectStatus;
    }

    public void setPerfectStatus(String perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public String getAuditDt() {
        return auditDt;
    }

    public void setAuditDt(String auditDt) {
        this.auditDt = auditDt;
    }

    public String getAuditOperator() {
        return auditOperator;
    }

    public void setAuditOperator(String auditOperator) {
        this.auditOperator = auditOperator;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getOverdueReason() {
        return overdueReason;
    }

    public void setOverdueReason(String overdueReason) {
        this.overdueReason = overdueReason;
    }

    public String getHeadTeacherRealName() {
        return headTeacherRealName;
    }

    public void setHeadTeacherRealName(String headTeacherRealName) {
        this.headTeacherRealName = headTeacherRealName;
    }

    public String getHeadTeacherMobliePhone() {
        return headTeacherMobliePhone;
    }

    public void setHeadTeacherMobliePhone(String headTeacherMobliePhone) {
        this.headTeacherMobliePhone = headTeacherMobliePhone;
    }

    public String getHeadTeacherEmail() {
        return headTeacherEmail;
    }

    public void setHeadTeacherEmail(String headTeacherEmail) {
        this.headTeacherEmail = headTeacherEmail;
    }

    public String getHeadTeacherPhoto() {
        return headTeacherPhoto;
    }

    public void setHeadTeacherPhoto(String headTeacherPhoto) {
        this.headTeacherPhoto = headTeacherPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditState);
        dest.writeString(isConfirm);
        dest.writeString(perfectStatus);
        dest.writeString(auditDt);
        dest.writeString(auditOperator);
        dest.writeString(auditContent);
        dest.writeString(orderSn);
        dest.writeString(isOverdue);
        dest.writeString(payChannel);
        dest.writeString(overdueReason);
        dest.writeString(headTeacherRealName);
        dest.writeString(headTeacherMobliePhone);
        dest.writeString(headTeacherEmail);
        dest.writeString(headTeacherPhoto);
    }
}

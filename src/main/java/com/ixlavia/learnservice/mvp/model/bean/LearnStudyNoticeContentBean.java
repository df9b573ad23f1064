/*
 * Holds twelve String fields for one notice, including its theme, content, attached file and
 * sender, each behind a plain getter and setter. Flag-like values are kept as text and nothing is
 * converted.
 */
package com.ixlavia.learnservice.mvp.model.bean;

public class LearnStudyNoticeContentBean {

    private String infoContent;
    private String infoTheme;
    /**
     * A String, not a boolean. Its getter is named getIsEnabled, so the accessor names follow the
     * field name exactly.
     */
    private String isEnabled;
    private String fileUrl;
    /**
     * This field is named createdDt, unlike createDt in the feedback bean, so the two classes do
     * not share date property names.
     */
    private String createdDt;
    private String infoType;
    /**
     * Also a String flag, so checks on it compare text, not true or false.
     */
    private String isStick;
    private String messageId;
    private String fileName;
    private String messageUserId;
    private String putUserName;
    private String teacherName;

    /**
     * The getters are in alphabetical order, not field order, so nothing here relies on how the
     * accessors are ordered.
     */
    public String getCreatedDt() {
        return createdDt;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoTheme() {
        return infoTheme;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getIsStick() {
        return isStick;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public String getPutUserName() {
        return putUserName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoTheme(String infoTheme) {
        this.infoTheme = infoTheme;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsStick(String isStick) {
        this.isStick = isStick;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setPutUserName(String putUserName) {
        this.putUserName = putUserName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}

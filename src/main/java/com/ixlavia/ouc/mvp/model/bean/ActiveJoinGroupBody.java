/*
 * Carries a messageId and a studentId as two unchecked strings, set through the setters and read
 * back through the getters.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveJoinGroupBody {

    private String messageId;
    private String studentId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}

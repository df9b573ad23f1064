/*
 * Result of a submission: two int codes, busCode and msgCode, plus a message string. The ints
 * default to 0 when never set, so 0 cannot tell a missing code from an explicit zero.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class StateSbmitInfoBean {
    private int busCode;
    private String message;
    private int msgCode;

    public int getBusCode() {
        return busCode;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}

/*
 * Carries a response outcome as two int codes, busCode and msgCode, plus a message string, with
 * plain accessors. The ints read 0 and the message reads null until they are set.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CheckConfirmBean {

    private int busCode;
    private String message;
    private int msgCode;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}

/*
 * Response envelope with an int msgCode, a message string and a StateInfoDataBean payload in data.
 * When parsed by Gson, an absent msgCode stays 0 and an absent data stays null.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class StateInfoGsonBean  {

    private StateInfoDataBean data;
    private int msgCode;
    private String message;

    public StateInfoDataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(StateInfoDataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}

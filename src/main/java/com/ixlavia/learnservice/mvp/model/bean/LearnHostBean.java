package com.ixlavia.learnservice.mvp.model.bean;

/** Bare reply of the campus server with no data (e.g. marking a notice read). */
public class LearnHostBean {
    private int msgCode;
    private String message;

    public int getMsgCode() {
        return msgCode;
    }

    public String getMessage() {
        return message;
    }
}

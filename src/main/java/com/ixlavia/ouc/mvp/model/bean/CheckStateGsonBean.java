package com.ixlavia.ouc.mvp.model.bean;

/** Answer of getStatusByPC / getStatus: "msgCode" read as text, and the student's state. */
public class CheckStateGsonBean {
    private String msgCode;
    private String message;
    private CheckStateBean data;

    public String getMsgCode() {
        return msgCode;
    }

    public CheckStateBean getData() {
        return data;
    }
}

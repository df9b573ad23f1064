package com.ixlavia.ouc.mvp.model.bean;

/** Answer to sending the certificate template by mail: "data" is the address it went to. */
public class StateSendEmailBean {
    private String msgCode;
    private String data;

    public String getMsgCode() {
        return msgCode;
    }

    public String getData() {
        return data;
    }
}

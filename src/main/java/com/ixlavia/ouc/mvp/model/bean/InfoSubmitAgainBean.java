package com.ixlavia.ouc.mvp.model.bean;

/** Answer to a request to submit the roll form again: "msgCode" read as text. */
public class InfoSubmitAgainBean {
    private String msgCode;
    private String message;

    public String getMsgCode() {
        return msgCode;
    }

}

/*
 * Wraps an activity detail response as a numeric code, a message and a single
 * ActiveDetailContentBean. Plain accessors store and return them unchanged, and content is null
 * until set.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDetailBean {

    private int code;
    private String message;
    private ActiveDetailContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ActiveDetailContentBean getContent() {
        return content;
    }

    public void setContent(ActiveDetailContentBean content) {
        this.content = content;
    }
}

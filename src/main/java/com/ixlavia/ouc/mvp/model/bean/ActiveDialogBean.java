/*
 * Wraps a dialog response as a numeric code, a message and one ActiveDialogContentBean. Accessors
 * store and return them unchanged, and content stays null until set.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDialogBean {

    private int code;
    private String message;
    private ActiveDialogContentBean content;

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

    public ActiveDialogContentBean getContent() {
        return content;
    }

    public void setContent(ActiveDialogContentBean content) {
        this.content = content;
    }
}

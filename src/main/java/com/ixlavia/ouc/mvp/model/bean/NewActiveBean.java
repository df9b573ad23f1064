/*
 * Wraps a reply in three parts: an int code, a text message and a NewActiveContentBean payload.
 * Nothing here links code to content, so content can be null whatever the code is.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class NewActiveBean {


    /**
     * Primitive int, so it reads 0 until set.
     */
    private int code;
    private NewActiveContentBean content;
    private String message;

    public int getCode() {
        return code;
    }

    public NewActiveContentBean getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(NewActiveContentBean content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}

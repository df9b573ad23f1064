/*
 * Holds one response made of a result code, a message and a list of ActiveContentBean entries. The
 * getters and setters only store and return these values, without checks.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class ActiveBean {
    private int code;
    private List<ActiveContentBean> content;
    private String message;

    public int getCode() {
        return code;
    }

    public List<ActiveContentBean> getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(List<ActiveContentBean> content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Wraps a code, a message and a single LiveActiveContentBean. content is null until setContent is
 * called, so read it after a null check.
 */
package com.ixlavia.ouc.mvp.model.bean;

/**
 * Des：回看直播数据
 */
public class LiveActiveBean {

    private int code;
    private LiveActiveContentBean content;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LiveActiveContentBean getContent() {
        return content;
    }

    public void setContent(LiveActiveContentBean content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

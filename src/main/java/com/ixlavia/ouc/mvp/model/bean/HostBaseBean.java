package com.ixlavia.ouc.mvp.model.bean;

/** Envelope of the app-host answers: "code", "message" and "data". */
public class HostBaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** Success is a code of exactly 200. */
    public boolean isSuccess() {
        return code == 200;
    }
}

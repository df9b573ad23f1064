package com.ixlavia.community.mvp.model.bean;

/** Envelope of the api host answers: "code", "message" and "data". */
public class SnsNewHostBaseBean<T> {
    private int code;
    private String message;
    private T data;

    /** Success is a code of exactly 200. */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

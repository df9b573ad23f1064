package com.ixlavia.ouc.mvp.model.bean;

/** Envelope of the sign-in gateway answers: "status", "message" and "data". */
public class HostSignBean<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** Success is a status of exactly 200. */
    public boolean isSuccess() {
        return status == 200;
    }
}

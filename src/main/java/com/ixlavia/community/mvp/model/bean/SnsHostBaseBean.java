package com.ixlavia.community.mvp.model.bean;

/** Envelope of the portal (api.php) answers: "status" (1 = done), "message" and "data". */
public class SnsHostBaseBean<T> {
    private int status;
    private String message;
    private T data;

    public boolean isSuccess() {
        return status == 1;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

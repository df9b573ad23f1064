package com.ixlavia.learnservice.mvp.model.bean;

/** Envelope of the content server's replies (exam help, guidance, suggestions). */
public class LearnOpHostBaseBean<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

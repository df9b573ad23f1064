package com.ixlavia.im.mvp.model.bean;

/**
 * Envelope of every chat web api answer: whether it succeeded, a message, and the content.
 */
public class IMHostBaseBean<T> {
    private boolean success;
    private String message;
    private T content;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}

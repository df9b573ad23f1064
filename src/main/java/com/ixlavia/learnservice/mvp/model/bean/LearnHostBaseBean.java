/*
 * Wraps a response as an int status code, a message and a payload of type T.
 */
package com.ixlavia.learnservice.mvp.model.bean;

public class LearnHostBaseBean<T> {
    private int msgCode;
    private String message;
    private T data;

    /**
     * True only for msgCode 200; any other code, including the default 0 of an unfilled instance,
     * gives false.
     */
    public boolean isSuccess() {
        return msgCode == 200;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}

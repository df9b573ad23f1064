/*
 * Generic response envelope holding a message, a numeric msgCode and a payload of type T; getCode
 * and getMsgCode return the same value.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class BaseDataBean<T> {
    private String message;
    private int msgCode;
    private T data;

    /**
     * Success means msgCode equals 200 exactly; any other code, including 0 when unset, counts as
     * failure.
     */
    public boolean isSuccess() {
        return msgCode == 200;
    }

    public void setData(T object) {
        data = object;
    }

    public void setMessage(String msg) {
        message = msg;
    }

    public void setMsgCode(int code) {
        msgCode = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return msgCode;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public T getData() {
        return data;
    }
}

package com.ixlavia.learnservice.mvp.model.bean;

/** Envelope of the billing server's replies (orders, bills, receipts). */
public class LearnBaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

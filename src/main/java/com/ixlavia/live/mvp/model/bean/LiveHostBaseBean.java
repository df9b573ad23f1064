/*
 * Generic response envelope holding a status code, a message and a typed data payload T.
 */
package com.ixlavia.live.mvp.model.bean;

/**
 * 直播间接口数据基类
 */
public class LiveHostBaseBean<T> {

    private int msgCode;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    /**
     * Only a code of exactly 200 counts as success; an absent code stays 0 and reads as failure.
     */
    public boolean isSuccess(){
        return msgCode ==  200;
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

/*
 * Holds two Strings, result and payUrl, each with a getter and setter that store and return the
 * value unchanged.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/**
 * 提交预约返回数据结果
 */

public class LearnMakeAppointmentBean {

    private String result;
    private String payUrl;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}

/*
 * Holds one bill item: Gson fills the name from items_name and the amount, kept as a string, from
 * price.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class LearnBillSonBean {
    @SerializedName(value = "items_name")
    private String mOrderName;
    @SerializedName(value = "price")
    private String mOrderAmount;
    private String mCreateTime;



    public String getCreateTime() {
        return mCreateTime;
    }

    public String getOrderAmount() {
        return mOrderAmount;
    }

    public String getOrderName() {
        return mOrderName;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setOrderAmount(String mOrderAmount) {
        this.mOrderAmount = mOrderAmount;
    }

    public void setOrderName(String mOrderName) {
        this.mOrderName = mOrderName;
    }
}

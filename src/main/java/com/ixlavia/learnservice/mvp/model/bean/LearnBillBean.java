/*
 * Holds one bill: its LearnBillSonBean item list, order number, time and receipt URL. Gson fills
 * the m-prefixed fields from the keys named in @SerializedName, and the getters drop the prefix.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnBillBean {
    @SerializedName(value = "itemList")
    private List<LearnBillSonBean> mItems;
    @SerializedName(value = "order_bills_sn")
    private String mOrderSn;
    /**
     * The JSON key is pay_time, so getCreateTime returns the payment time despite its name.
     */
    @SerializedName(value = "pay_time")
    private String mCreateTime;
    @SerializedName(value = "url")
    private String mReceiptUrl;



    public String getCreateTime() {
        return mCreateTime;
    }

    public List<LearnBillSonBean> getItems() {
        return mItems;
    }

    public String getOrderSn() {
        return mOrderSn;
    }

    public String getReceiptUrl() {
        return mReceiptUrl;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setItems(List<LearnBillSonBean> mItems) {
        this.mItems = mItems;
    }

    public void setOrderSn(String mOrderSn) {
        this.mOrderSn = mOrderSn;
    }

    public void setReceiptUrl(String mReceiptUrl) {
        this.mReceiptUrl = mReceiptUrl;
    }
}

/*
 * Holds one textbook order: its ids, freight, totals, status and the textbooks in it. It is not
 * Parcelable, even though its LearnTextbookBean items are.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnTextbookOrderBean {

    /**
     * 配送记录id/订单id
     */
    private String distributeId;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 邮费(保留两位小数)
     */
    private String freight;
    /**
     * 教材总数量
     */
    private String totalNumber;
    /**
     * 教材总价（保留两位小数，包含邮费）
     */
    private String totalPrice;
    /**
     * 订单状态
     */
    private int status;
    /**
     * Stays null until set, and is stored and returned by reference.
     */
    private List<LearnTextbookBean> textbooks;

    public String getDistributeId() {
        return distributeId;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Returned as stored. This class does not add the freight or check the total; per the field
     * comment, the value already includes freight.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<LearnTextbookBean> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(List<LearnTextbookBean> textbooks) {
        this.textbooks = textbooks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Read-only record of one payment order: the fields are private and have only getters, so they can
 * be set only through reflection. Amounts are strings, so any sum or comparison needs parsing
 * first, and order_status comes through as the raw int.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/** One payment order; order_status 1 waiting, 2 partly paid, 3 paid, 4 refunding, 5 refunded, 6 other, 98 invalid, 99 cancelled. */
public class LearnOrderPaymentBean {
    private String order_sn;
    private String product_name;
    private String create_time;
    private int order_status;
    private String order_amount;
    private String real_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getReal_price() {
        return real_price;
    }
}

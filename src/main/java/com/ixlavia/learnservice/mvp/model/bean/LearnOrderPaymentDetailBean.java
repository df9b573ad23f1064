/*
 * Read-only record of one bill within a payment order; its private fields have only getters, so
 * they are set through reflection. The amount and bill number are strings, while bill_type and
 * pay_status are raw ints that this class neither checks nor maps.
 */
package com.ixlavia.learnservice.mvp.model.bean;

/** One bill of a payment order; bill_type 1 pays through pay_url. */
public class LearnOrderPaymentDetailBean {
    private int bill_type;
    private String pay_url;
    private String pay_amount;
    private String order_bills_sn;
    private String fee_item_name;
    private String fee_type_name;
    private int pay_status;

    public int getBill_type() {
        return bill_type;
    }

    public String getPay_url() {
        return pay_url;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getOrder_bills_sn() {
        return order_bills_sn;
    }

    public String getFee_item_name() {
        return fee_item_name;
    }

    public String getFee_type_name() {
        return fee_type_name;
    }

    public int getPay_status() {
        return pay_status;
    }
}

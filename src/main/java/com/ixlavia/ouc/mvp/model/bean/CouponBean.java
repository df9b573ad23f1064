/*
 * Holds one coupon's amount, policy name, validity window and several int status fields, with
 * plain accessors and no logic.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CouponBean {

    /**
     * coupons_money is an int, so it cannot hold a fractional amount; this class does not fix its
     * unit.
     */
    private int coupons_money;
    private String policy_name;
    /**
     * start_time and end_time are kept as raw strings. This class neither parses nor compares
     * them, so the caller must check whether a moment falls inside the window.
     */
    private String end_time;
    private String start_time;
    private String explain;
    /**
     * is_exist, is_valid, coupon_status and is_ban are independent ints. Nothing here keeps them
     * consistent with each other, and each reads 0 until it is set.
     */
    private int is_exist;
    private int is_valid;
    private int coupon_status;
    private int is_ban;

    public int getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(int coupons_money) {
        this.coupons_money = coupons_money;
    }

    public String getPolicy_name() {
        return policy_name;
    }

    public void setPolicy_name(String policy_name) {
        this.policy_name = policy_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public int getIs_ban() {
        return is_ban;
    }

    public void setIs_ban(int is_ban) {
        this.is_ban = is_ban;
    }
}
